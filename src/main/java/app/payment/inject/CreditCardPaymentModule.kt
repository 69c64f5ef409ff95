/*
 * Wires the credit card submit screen into the shared payment graph. It exposes the fragment's
 * view binding, builds a CreditCardCellFactory from the installment, card selection, 3-D Secure,
 * resource and dialog helpers, and wraps that factory in a CardItemBuilder. The payment method is
 * fixed to credit card, and the continue handler gets CompositeCardValidator as its screen
 * validator alongside the billing and payment collaborators. The two cast providers let any
 * binding that asks for BasePaymentSubmitFragment or ReturnFieldsProvider receive this screen's
 * fragment and PaymentSubmitStepProvider.
 */
package app.payment.inject

import app.ContextResources
import app.cache.di.CvcExplanationDialogHelper
import app.di.order.ReturnFieldsProvider
import app.factory.order.ThreeDSecureViewModel
import app.factory.order.ThreeDSecureWhatIsDialogLauncher
import app.installment.CardItemBuilder
import app.installment.CardSelectionViewModel
import app.installment.CreditCardCellFactory
import app.installment3.InstallmentSectionFactory
import app.payment.billing.BillingInfoCoordinator
import app.payment.prepayment.PaymentInitializer
import app.payment.screen.PaymentContinueHandler
import com.elrino.databinding.FragmentCreditCardBelbeTiaSubmitBinding
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2
import com.v2.payment.submit.ui.BasePaymentSubmitFragment
import com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment
import dagger.Module
import dagger.Provides
import dagger.Reusable
import payment.submit.di.CompositeCardValidator
import payment.submit.di.PaymentSubmitStepProvider

@Module
class CreditCardPaymentModule {
    @Provides
    fun provideBinding(fragment: CreditCardPaymentSubmitFragment): FragmentCreditCardBelbeTiaSubmitBinding {
        // This provider is unscoped, so each request reads the fragment's binding property anew.
        return fragment.binding
    }



    @Provides
    @Reusable
    fun createInstallmentSelectionPresenter(
        installmentSelectionUICreator: InstallmentSectionFactory,
        mobexCreditCardRepository: CardSelectionViewModel,
        threeDSecureRepository: ThreeDSecureViewModel,
        resourceHelper: ContextResources,
        threeDSelectionWhatIsNavigator: ThreeDSecureWhatIsDialogLauncher,
        creditCardWhatIsCvcNavigator: CvcExplanationDialogHelper
    ): CreditCardCellFactory {
        // The card key function is taken from CardSelectionViewModel directly rather than
        // injected.
        return CreditCardCellFactory(
            installmentSelectionUICreator,
            mobexCreditCardRepository,
            threeDSecureRepository,
            CardSelectionViewModel.getCardKeyFunction(),
            resourceHelper,
            threeDSelectionWhatIsNavigator,
            creditCardWhatIsCvcNavigator
        )
    }
    @Provides
    @Reusable
    fun createSelectionPresenter(selectionUICreator: CreditCardCellFactory): CardItemBuilder {
        return CardItemBuilder(selectionUICreator)
    }
    /**
     * The method is always credit card here, unlike the other-payment screen, which asks
     * PaymentService.
     */
    @Provides
    fun providePaymentMethod(): PaymentMethod2 = PaymentMethod2.PAYMENT_METHOD_CREDITCARD
    @Provides
    fun providePaymentContinueHandler(
        updateBillingInfoHolder: BillingInfoCoordinator,
        paymentController: PaymentInitializer,
        creditCardPaymentValidator: CompositeCardValidator,
    ): PaymentContinueHandler {

        return PaymentContinueHandler(
            updateBillingInfoHolder = updateBillingInfoHolder,
            paymentController = paymentController,
            screenValidationContainer = creditCardPaymentValidator
        )
    }
    /**
     * The cast gives this provider the ReturnFieldsProvider return type, which is the key Dagger
     * binds it under.
     */
    @Provides
    fun provideReturnFieldsProvider(returnFieldsProvider: PaymentSubmitStepProvider) =
        returnFieldsProvider as ReturnFieldsProvider
    @Provides
    fun provideBasePaymentSubmitFragment(fragment: CreditCardPaymentSubmitFragment) =
        fragment as BasePaymentSubmitFragment
}
