package app.model.provider

import app.callback.AppUtils

/**
 * Checks a T.C. identity number with the checksum rule of AppUtils.isValidTcKimlikNo.
 */
class TcknValidator {

    fun validate(value: String): Boolean = AppUtils.isValidTcKimlikNo(value)
}
