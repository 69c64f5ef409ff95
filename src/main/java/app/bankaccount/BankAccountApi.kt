package app.bankaccount

import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountResponse
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountResponse
import i20.f_2
import i20.i_2
import i20.p_2
import i20.t_2
import mz.m_2

interface BankAccountApi {
    @f_2("service/payment/bankAccounts")
    fun fetchBankAccounts(): m_2<GetBankAccountsResponse>

    /**
     * The Facebook-Access-Token value may be null, while Verify-Token and bankAccountId are always
     * required.
     */
    @f_2("service/payment/makeBankAccountAsDefault")
    fun setDefaultBankAccount(
        @i_2("Verify-Token") verifyToken: String?,
        @i_2("Facebook-Access-Token") verifyTokenFb: String?,
        @t_2("bankAccountId") id: String
    ): m_2<ChangePrimaryBankAccountResponse>

    /**
     * The id goes in as bankAccountId, the same name that setDefaultBankAccount uses.
     */
    @p_2("service/payment/deleteBankAccount")
    fun deleteBankAccount(@t_2("bankAccountId") id: String): m_2<DeleteBankAccountResponse>
}
