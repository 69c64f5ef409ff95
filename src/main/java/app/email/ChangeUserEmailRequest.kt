package app.email

import com.google.gson.annotations.SerializedName

/**
 * The body of service/registration/email/change: the new e-mail address.
 */
data class ChangeUserEmailRequest(@SerializedName("email") val email: String)
