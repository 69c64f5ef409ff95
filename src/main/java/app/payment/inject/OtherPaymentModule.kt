/*
 * Wires a non-card submit screen. Its binding comes from OtherPaymentSubmitFragment, its payment
 * method is whatever PaymentService reports, and its continue handler validates with
 * ContractScreenValidator. The cast providers expose SubmitSectionsProvider and the fragment under
 * the shared ReturnFieldsProvider and BasePaymentSubmitFragment types.
 */
package app.payment.inject

import app.di.order.ReturnFieldsProvider
import app.payment.billing.BillingInfoCoordinator
import app.payment.di.SubmitSectionsProvider
import app.payment.prepayment.PaymentInitializer
import app.payment.screen.ContractScreenValidator
import app.payment.screen.PaymentContinueHandler
import com.elrino.databinding.OtherBelbeTiaSubmitBinding
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2
import com.v2.payment.submit.ui.BasePaymentSubmitFragment
import com.v2.payment.submit.ui.otherpayment.OtherPaymentSubmitFragment
import dagger.Module
import dagger.Provides
import payment.PaymentService

@Module
class OtherPaymentModule {
    @Provides
    fun provideBinding(fragment: OtherPaymentSubmitFragment): OtherBelbeTiaSubmitBinding {
        return fragment.binding
    }
    /**
     * This provider is unscoped, so PaymentService is asked each time a PaymentMethod2 is
     * requested, including by the request builders in PaymentModule.
     */
    @Provides
    fun providePaymentMethod(paymentService: PaymentService): PaymentMethod2
            = paymentService.getPaymentMethod()
    @Provides
    fun providePaymentContinueHandler(
        updateBillingInfoHolder: BillingInfoCoordinator,
        paymentController: PaymentInitializer,
        preInformValidator: ContractScreenValidator,
    ): PaymentContinueHandler {
        // ContractScreenValidator takes the validator slot that the card module fills with
        // CompositeCardValidator.
        return PaymentContinueHandler(
            updateBillingInfoHolder = updateBillingInfoHolder,
            paymentController = paymentController,
            screenValidationContainer = preInformValidator
        )
    }
    @Provides
    fun provideReturnFieldsProvider(returnFieldsProvider: SubmitSectionsProvider) =
        returnFieldsProvider as ReturnFieldsProvider
    @Provides
    fun provideBasePaymentSubmitFragment(fragment: OtherPaymentSubmitFragment) =
        fragment as BasePaymentSubmitFragment
}
