/*
 * Holds one bank account as Gson reads it from JSON, with each SerializedName key matching its
 * field name. Values are exposed only through the getters. equals, hashCode and toString all cover
 * the same nine fields, so two accounts are equal only when every value matches, and hash-based
 * collections stay consistent with that equality.
 */
package app.bankinfo

import com.google.gson.annotations.SerializedName

class BankAccount {
    @SerializedName("bankAccountId")
    private var bankAccountId = 0

    /**
     * bankName and bankOfficeName are lateinit, so they must be set, for example by Gson, before
     * getBankName, getBankOfficeName, equals, hashCode or toString run, because reading an unset
     * lateinit property throws.
     */
    @SerializedName("bankName")
    private lateinit var bankName: String

    @SerializedName("bankNumber")
    private var bankNumber = 0

    @SerializedName("accountOwner")
    private var accountOwner: String? = null

    @SerializedName("bankOfficeName")
    private lateinit var bankOfficeName: String

    @SerializedName("bankOfficeNumber")
    private var bankOfficeNumber = 0

    @SerializedName("accountNumber")
    private var accountNumber: String? = null

    @SerializedName("iban")
    private var iban: String? = null

    @SerializedName("isDefault")
    private var isDefault = false

    fun getAccountNumber() = accountNumber

    fun getAccountOwner() = accountOwner

    fun getBankAccountId() = bankAccountId

    fun getBankName() = bankName

    fun getBankNumber() = bankNumber

    fun getBankOfficeName() = bankOfficeName

    fun getBankOfficeNumber() = bankOfficeNumber

    fun getIban() = iban

    fun isDefault() = isDefault

    /**
     * Compares the fields one at a time in declaration order and returns false at the first
     * mismatch; the nullable strings compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccount) return false
        
        if (bankAccountId != other.bankAccountId) return false
        if (bankName != other.bankName) return false
        if (bankNumber != other.bankNumber) return false
        if (accountOwner != other.accountOwner) return false
        if (bankOfficeName != other.bankOfficeName) return false
        if (bankOfficeNumber != other.bankOfficeNumber) return false
        if (accountNumber != other.accountNumber) return false
        if (iban != other.iban) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold, wrapping on Int overflow. For bankAccountId 5, result is
     * 5, then 155 plus the bankName hash, and so on. Null nullable fields add 0 and isDefault adds
     * 1 or 0.
     */
    override fun hashCode(): Int {
        var result = bankAccountId
        result = 31 * result + bankName.hashCode()
        result = 31 * result + bankNumber
        result = 31 * result + (accountOwner?.hashCode() ?: 0)
        result = 31 * result + bankOfficeName.hashCode()
        result = 31 * result + bankOfficeNumber
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (if (isDefault) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BankAccount(bankAccountId=$bankAccountId, bankName=$bankName, bankNumber=$bankNumber, accountOwner=$accountOwner, bankOfficeName=$bankOfficeName, bankOfficeNumber=$bankOfficeNumber, accountNumber=$accountNumber, iban=$iban, isDefault=$isDefault)"
    }


}
