/*
 * Holds card details typed into a payment form, set through the CardRepository setters and read
 * back through getters whose setters stay private. Each field keeps the last value set. The only
 * change made to any value is that a four-digit expiry year is shortened.
 */
package app.di.loyalty

import app.checkout.di.CardRepository

class CreditCardForm : CardRepository {

    override fun setNumber(number: String) {
        this.number = number
    }

    override fun setSecurityCode(securityCode: String) {
        this.securityCode = securityCode
    }

    override fun setFullName(fullName: String) {
        this.fullName = fullName
    }

    override fun setExpireMonth(expireMonth: String) {
        this.expireMonth = expireMonth
    }

    /**
     * Any other length is kept unchanged, so "7" stays "7" and "123" stays "123".
     */
    override fun setExpireYear(expireYear: String) {
        // A four-digit year is stored as its last two digits
        this.expireYear = if (expireYear.length == 4) expireYear.takeLast(2) else expireYear
    }

    var number: String = ""
        private set
    var expireMonth: String = ""
        private set
    var expireYear: String = ""
        private set
    var securityCode: String = ""
        private set
    var fullName: String = ""
        private set

}
