package app.payment.dto

import v8.c_2

/**
 * Holds card fields as plain strings exactly as given; nothing here checks digits, length or
 * expiry, so month and year keep whatever format the caller supplied.
 */
data class CreditCard2(
    @c_2("ccNumber")
    private val ccNumber: String,
    @c_2("ccOwnerName")
    private val ccOwnerName: String,
    @c_2("ccOwnerSurname")
    private val ccOwnerSurname: String,
    @c_2("cvv")
    private val cvv: String,
    @c_2("expireMonth")
    private val expireMonth: String,
    @c_2("expireYear")
    private val expireYear: String,
) {
    fun getCcNumber(): String = ccNumber
    fun getCcOwnerName(): String = ccOwnerName
    fun getCcOwnerSurname(): String = ccOwnerSurname
    fun getCvv(): String = cvv
    fun getExpireMonth(): String = expireMonth
    fun getExpireYear(): String = expireYear

    // The string form uses the type name "CreditCard", not the class name.
    override fun toString(): String =
        "CreditCard(ccNumber=" + ccNumber + ", ccOwnerName=" + ccOwnerName + ", ccOwnerSurname=" + ccOwnerSurname +
            ", cvv=" + cvv + ", expireMonth=" + expireMonth + ", expireYear=" + expireYear + ")"
}
