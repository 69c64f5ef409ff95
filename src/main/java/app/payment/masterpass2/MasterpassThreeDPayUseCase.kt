/*
 * Thin suspend wrapper that passes a 3D pay request straight to the Masterpass repository and
 * returns its success-or-error result.
 */
package app.payment.masterpass2

import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.PurchaseThreeDPayRequest
import app.masterpass4.MasterpassRepository
import network.GenericError2
import network.NetworkResult

class MasterpassThreeDPayUseCase(private val masterpassRepository: MasterpassRepository) {

    /**
     * Forwards the request unchanged; the caller branches on the returned NetworkResult.
     */
    suspend fun executeThreeDPay(request: PurchaseThreeDPayRequest): NetworkResult<MasterpassPayResponse, GenericError2> {
        // This method itself does not switch dispatcher or retry.
        return masterpassRepository.purchaseThreeDPay(request)
    }

}
