/*
 * Supplies loyalty payment pieces: it returns given objects under the repository types other code
 * asks for, creates a payment controller with no bound request, and reads billing details and the
 * amount from the payment fragment.
 */
package app.loyalty.ui

import app.checkout.di.CardRepository
import app.checkout.di.ThreeDSecureRepository
import app.di.loyalty.CreditCardForm
import app.di.loyalty.MelsaVikFlags
import app.di.loyalty.MelsaVikUseCase
import com.v2.payment.loyalty.repository.service.MelsaVikResponse
import com.v2.payment.loyalty.view.MelsaVikFragment
import com.v2.ui.loyalty.model.LoyaltyBillingInfo
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import melsavik.MelsaVikRequest
import java.math.BigDecimal

class MelsaVikProvider {

    /**
     * The same object is returned, viewed as a ThreeDSecureRepository.
     */
    fun provideCardRepository(repository: MelsaVikFlags): ThreeDSecureRepository = repository

    fun provideBillingRepository(repository: CreditCardForm): CardRepository = repository

    /**
     * Unlike the agreement call, no request is bound at creation; the controller takes a
     * MelsaVikRequest as input.
     */
    fun createPaymentCall(useCase: MelsaVikUseCase): UseCaseController<MelsaVikRequest, MelsaVikResponse> =
        UseCaseControllerImpl.create(useCase)

    fun getBillingInfo(fragment: MelsaVikFragment): LoyaltyBillingInfo = fragment.billingInfo

    /**
     * The fragment's price is read on each call, so the result matches the fragment's state at
     * that moment.
     */
    fun getPaymentAmount(fragment: MelsaVikFragment): BigDecimal = fragment.paymentPrice
}
