package app.config.features

import com.google.gson.annotations.SerializedName

/**
 * Options of the "automaticLoginAfterRegister" preference: the text shown once the new account is
 * logged in.
 */
class OptionsPrefOptions(@SerializedName("message") val message: String? = null)
