/*
 * A contract for anything that can hand out an optional array of BankAccount.
 */
package app.bankaccount

import app.bankinfo.BankAccount

interface BankAccountUseCaseProvider {

    fun getUseCases(): Array<BankAccount>?
}
