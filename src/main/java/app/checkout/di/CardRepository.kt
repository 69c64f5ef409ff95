/*
 * Receives the card form's field values as strings, with one setter per field.
 */
package app.checkout.di

interface CardRepository {
    fun setNumber(number: String)
    fun setSecurityCode(securityCode: String)
    fun setFullName(fullName: String)
    fun setExpireMonth(month: String)
    fun setExpireYear(year: String)
}
