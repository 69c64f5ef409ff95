/*
 * Forwards a RegisterPurchasePayRequest to the Masterpass repository's registerPurchasePay and
 * returns its NetworkResult unchanged.
 */
package payment.checkout

import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.RegisterPurchasePayRequest
import app.masterpass4.MasterpassRepository
import network.GenericError2
import network.NetworkResult

class MasterpassUseCase(
    private val masterpassRepository: MasterpassRepository
) {
    /**
     * Being a suspend function, it must be called from a coroutine or another suspend function.
     */
    suspend fun execute(request: RegisterPurchasePayRequest): NetworkResult<MasterpassPayResponse, GenericError2> {
        return masterpassRepository.registerPurchasePay(
            request = request
        )
    }
}
