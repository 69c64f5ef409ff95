/*
 * Wraps a nullable BankAccount array in a result response and exposes it through
 * BankAccountUseCaseProvider. equals and hashCode are overridden because a data class would
 * otherwise compare the array by reference.
 */
package com.v2.ui.profile.bankinfo.list.model.usagepriority

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import app.bankaccount.BankAccountUseCaseProvider
import app.bankinfo.BankAccount

data class ChangePrimaryBankAccountUseCaseResponse(private val accounts: Array<BankAccount>?):
    ClsResponseBaseWithResult(),
    BankAccountUseCaseProvider {

    override fun getUseCases(): Array<BankAccount>? = accounts

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePrimaryBankAccountUseCaseResponse) return false
        // Two null arrays count as equal, while a null and a non-null array never do.
        if (getUseCases() != null) {
            if (other.getUseCases() == null) return false
            if (!getUseCases().contentEquals(other.getUseCases())) return false
        } else if (other.getUseCases() != null) return false
        return true
    }

    /**
     * A null array hashes to 0, which matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int = getUseCases()?.contentHashCode() ?: 0
}
