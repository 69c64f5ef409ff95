package validation

import app.callback.AppUtils

/**
 * Whether the text, trimmed, is an e-mail address (AppUtils.isValidEmail).
 */
fun String.isValidEmail(): Boolean = AppUtils.isValidEmail(this)
