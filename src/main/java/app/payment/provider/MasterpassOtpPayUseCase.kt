/*
 * Thin pass-through that hands the OTP purchase request straight to MasterpassRepository.
 */
package app.payment.provider

import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.PurchaseOtpPayRequest
import app.masterpass4.MasterpassRepository
import network.GenericError2
import network.NetworkResult

class MasterpassOtpPayUseCase(
    private val masterpassRepository: MasterpassRepository,
) {

    /**
     * Returns the repository's NetworkResult unchanged and must be called from a coroutine.
     */
    suspend fun pay(purchaseOtpPayRequest: PurchaseOtpPayRequest): NetworkResult<MasterpassPayResponse, GenericError2> =
        masterpassRepository.purchaseOtpPay(purchaseOtpPayRequest)

}
