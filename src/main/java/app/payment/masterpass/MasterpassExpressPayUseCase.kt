/*
 * Passes an express-pay request straight to the Masterpass repository and returns its result
 * unchanged, so network, HTTP and unknown errors reach the caller as NetworkResult cases.
 */
package app.payment.masterpass

import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.PurchaseExpressPayRequest
import app.masterpass4.MasterpassRepository
import network.GenericError2
import network.NetworkResult

class MasterpassExpressPayUseCase(private val masterpassRepository: MasterpassRepository) {
    suspend fun completePayment(
            purchaseExpressPayRequest: PurchaseExpressPayRequest
    ): NetworkResult<MasterpassPayResponse, GenericError2> =
            masterpassRepository.purchaseExpressPay(purchaseExpressPayRequest)

}
