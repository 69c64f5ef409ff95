package app.payment.dto

import v8.c_2

/**
 * Holds card fields as plain strings exactly as given; nothing here checks digits, length or
 * expiry, so month and year keep whatever format the caller supplied.
 */
data class CreditCard2(
    @c_2("ccNumber")
    val ccNumber: String,
    @c_2("ccOwnerName")
    val ccOwnerName: String,
    @c_2("ccOwnerSurname")
    val ccOwnerSurname: String,
    @c_2("cvv")
    val cvv: String,
    @c_2("expireMonth")
    val expireMonth: String,
    @c_2("expireYear")
    val expireYear: String,
) {
    // The string form uses the type name "CreditCard", not the class name.
    override fun toString(): String =
        "CreditCard(ccNumber=****, ccOwnerName=" + ccOwnerName + ", ccOwnerSurname=" + ccOwnerSurname +
            ", cvv=***, expireMonth=" + expireMonth + ", expireYear=" + expireYear + ")"
}
