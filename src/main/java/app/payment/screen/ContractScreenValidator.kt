/*
 * Reports the payment screen as valid exactly when the sale-contract agreement validates.
 */
package app.payment.screen

import checkout.payment.SaleContractViewModel

class ContractScreenValidator(private val saleContractLiveDataHolder: SaleContractViewModel) : ScreenValidator {

    override fun isValid(): Boolean = saleContractLiveDataHolder.validateAgreement()
}
