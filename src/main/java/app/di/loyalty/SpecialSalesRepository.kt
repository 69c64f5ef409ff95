/*
 * Passes calls straight through to LoyaltyApi2, one to fetch the loyalty agreement and one to send
 * a MelsaVikRequest.
 */
package app.di.loyalty

import api.LoyaltyApi2
import melsavik.MelsaVikRequest

class SpecialSalesRepository(private val specialSalesApi: LoyaltyApi2) {
    fun getAgreementContent() = specialSalesApi.getLoyaltyAgreement()
    fun submitPayment(request: MelsaVikRequest) = specialSalesApi.initMelsaVik(request)
}
