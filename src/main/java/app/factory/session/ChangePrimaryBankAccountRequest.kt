/*
 * Carries the numeric id of the bank account to make primary.
 */
package app.factory.session

data class ChangePrimaryBankAccountRequest(
    val accountId: Int
)
