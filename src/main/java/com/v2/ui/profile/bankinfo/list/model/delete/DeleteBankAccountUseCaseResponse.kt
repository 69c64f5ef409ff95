/*
 * Holds an optional BankAccount array and returns it from getUseCases. equals and hashCode are
 * overridden because a data class would compare the array by reference.
 */
package com.v2.ui.profile.bankinfo.list.model.delete

import app.bankinfo.BankAccount
import app.bankaccount.BankAccountUseCaseProvider
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

data class DeleteBankAccountUseCaseResponse(private val accounts: Array<BankAccount>?) : ClsResponseBaseWithResult(), BankAccountUseCaseProvider{
    override fun getUseCases(): Array<BankAccount>? {
        return accounts
    }

    // Accounts are compared by content, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteBankAccountUseCaseResponse) return false
        // Two null arrays are equal, but a null array never equals a non-null one. Non-null arrays
        // must hold equal accounts in the same order.
        if (getUseCases() != null) {
            if (other.getUseCases() == null) return false
            if (!getUseCases().contentEquals(other.getUseCases())) return false
        } else if (other.getUseCases() != null) return false
        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, which keeps the hash consistent with equals.
        return getUseCases()?.contentHashCode() ?: 0
    }
}
