/*
 * Holds a Gson-parsed count and account array, and getUseCases returns the array. Overridden
 * equals and hashCode take both fields into account.
 */
package com.v2.ui.profile.bankinfo.list.model.get

import app.bankaccount.BankAccountUseCaseProvider
import app.bankinfo.BankAccount
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetBankAccountsResponse(@SerializedName("count") private val count : Int?,
                              @SerializedName("bankAccounts") private val accounts : Array<BankAccount>?) : BaseResponse(), BankAccountUseCaseProvider {
    override fun getUseCases(): Array<BankAccount>? {
        return accounts
    }

    // Accounts are compared by content, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBankAccountsResponse) return false
        // A different count makes two responses unequal even when their arrays match.
        if (count != other.count) return false
        if (getUseCases() != null) {
            if (other.getUseCases() == null) return false
            if (!getUseCases().contentEquals(other.getUseCases())) return false
        } else if (other.getUseCases() != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = count ?: 0
        // For example, count 2 and an array hash of 7 give 31*2+7 = 69. A null count or a null
        // array adds 0.
        result = 31 * result + (getUseCases()?.contentHashCode() ?: 0)
        return result
    }
}
