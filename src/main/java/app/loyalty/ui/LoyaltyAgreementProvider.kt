/*
 * Builds a use-case controller for loyalty agreement content with the request input fixed to Unit
 * at creation, so callers only run it and read the response.
 */
package app.loyalty.ui

import com.v2.payment.loyalty.repository.agreement.LoyaltyAgreementContentResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import loyalty.agreement.LoyaltyAgreementUseCase

class LoyaltyAgreementProvider {

    fun fetchAgreement(
        useCase: LoyaltyAgreementUseCase
    ): UseCaseController<Unit, LoyaltyAgreementContentResponse> {
        return UseCaseControllerImpl.create(useCase, UseCaseRequest(Unit))
    }
}
