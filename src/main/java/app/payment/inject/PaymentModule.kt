/*
 * Supplies bindings shared by the payment submit screens: request objects, use case controllers, a
 * pre-payment view model, click listeners and repository aliases. Requests are built from the
 * state held by PaymentObject.getNewInstance() (order code, selected address and selected
 * discount) plus the PaymentMethod2 bound by the per-screen module. Because they are unscoped,
 * each injection reads that state again. BasePaymentSubmitFragment is also bound by the per-screen
 * module. From it come the action id, the return flag and the plain Fragment that
 * provideContainerCallback climbs from to reach its parent BasketDialogContainerFragment.
 */
package app.payment.inject

import androidx.fragment.app.Fragment
import app.NavigationManager
import app.basket.items.BasketItemsBuilder
import app.checkout.di.CardRepository
import app.checkout.di.CreditCardRepository
import app.checkout.di.ThreeDSecureRepository
import app.converter.PaymentRequestConverter
import app.di.order.DiscountCouponSubmitter
import app.factory.order.ThreeDSecureViewModel
import app.payment.EditBasketLauncher
import app.payment.checkout.BasketNavigationClickListener
import app.payment.checkout.PaymentFlowController
import app.payment.di2.OrderInfoUseCase
import app.payment.di2.PrePaymentDataUseCase
import app.payment.di2.UpdatePartialBillingInfoUseCase
import app.payment.dto.GetPrePaymentDataRequest
import app.payment.dto.OrderInfoRequest
import app.payment.dto.UpdatePartialBillingInfoRequest2
import basket.summary.InfoClickListener
import basket.viewstate.CustomWebViewOpener
import basket.viewstate.PrePaymentInfoViewModel
import com.elrino.view.GGMainActivity
import com.obvevex.connection.responseclasses.KeyValueType
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.obvevex.rentalin.shopping.payment.CheckoutReporter
import com.obvevex.rentalin.shopping.payment.DefineDiscountCouponDialogFragment
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.payment.submit.model.PaymentSection
import com.v2.payment.submit.model.PrePaymentSection
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse
import com.v2.payment.submit.ui.BasePaymentSubmitFragment
import dagger.Module
import dagger.Provides
import dagger.Reusable
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import payment.PaymentService
import shipping.info.ShippingInfoDialogHelper

@Module
class PaymentModule {
    // -1 marks a discount that was chosen on the basket items screen
    private fun discountIdFromBasket(paymentObject: PaymentObject): Int? {
        return if (paymentObject.isDiscountSelectedFromBasketItemsFragment) {
            -1
        } else null
    }

    private fun promotionIdOrDefault(paymentObject: PaymentObject): Int? {
        // Example: a selected discount with promotionId 42 gives 42. With no selected discount but
        // the basket flag set, the result is -1. With neither, it is null.
        return paymentObject.selectedDiscount?.promotionId ?: discountIdFromBasket(paymentObject)
    }

    /**
     * Unlike the order info request, promotionId here is the selected discount's id as text, such
     * as "42", and stays null without a selected discount, with no -1 fallback. A missing address
     * becomes 0, and every PrePaymentSection is requested.
     */
    @Provides
    fun provideGetPrePaymentDataRequest(paymentMethod: PaymentMethod2): GetPrePaymentDataRequest {
        val paymentObject = PaymentObject.getNewInstance()
        return GetPrePaymentDataRequest(
            orderCode = paymentObject.payPriceRequest.basket.orderCode,
            paymentType = paymentMethod.paymentType,
            promotionId = paymentObject.selectedDiscount?.let {
                paymentObject.selectedDiscount.promotionId.toString()
            },
            buyerAddressId = paymentObject.selectedAddress?.id ?: 0,
            returnFields = PrePaymentSection.values()
        )
    }


    /**
     * onInfoClick is bound to the injected opener's openWebView, so info taps open a web view.
     */
    @Provides
    @Reusable
    fun providePrePaymentInfoViewModel(
        prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
        apacInfoNavigator: CustomWebViewOpener
    ): PrePaymentInfoViewModel {
        return PrePaymentInfoViewModel(
            prePaymentResource = prePaymentResource,
            onInfoClick = apacInfoNavigator::openWebView
        )
    }

    @Provides
    fun provideContainerCallback(fragment: Fragment): BasketDialogContainerFragment.ContainerCallback {
        // This throws IllegalStateException when the fragment has no parent, and
        // ClassCastException when the parent is not a BasketDialogContainerFragment.
        return (fragment.requireParentFragment() as BasketDialogContainerFragment).containerCallback
    }

    /**
     * parentDialogActionIds is the unqualified Int bound by provideFragmentId. The edit listener
     * reports the clicked step with the other three arguments null.
     */
    @Provides
    fun provideBasketNavigationClickListener(
        parentDialogActionIds: Int,
        onBasketChangedListener: PaymentFlowController,
        mainActivity: GGMainActivity,
        navigator: EditBasketLauncher
    ): BasketNavigationClickListener {
        return BasketNavigationClickListener(
            actionId = parentDialogActionIds,
            onBasketChangedListener = onBasketChangedListener,
            ggBaseActivity = mainActivity,
            navigator = navigator,
            omnitureReporterFun = { CheckoutReporter.reportCheckoutStep(it, null, null, null) },
        )
    }

    /**
     * Being an unqualified Int, this makes any plain Int dependency in the graph resolve to the
     * fragment's getCalledFrom value.
     */
    @Provides
    fun provideFragmentId(fragment: BasePaymentSubmitFragment): Int {
        return fragment.getCalledFrom
    }

    @Provides
    @Reusable
    fun provideInfoClickListener(ggFragmentManager: NavigationManager): InfoClickListener {
        // Each click builds a new ShippingInfoDialogHelper from the main fragment manager and the
        // application context, resolves the action for keyValueType.info and runs it at once.
        return object : InfoClickListener {
            override fun onInfoClick(keyValueType: KeyValueType) {
                ShippingInfoDialogHelper(
                    ggFragmentManager.mainFragmentManager,
                    ggFragmentManager.application.applicationContext
                ).resolveAction(keyValueType.info).invoke()
            }
        }
    }

    /**
     * Order info is requested for the whole basket, so the card point, card and new promotion
     * fields are null. Installments are fixed at 1, and only discount, summary and multi-price sections
     * are returned.
     */
    @Provides
    fun provideOrderInfoRequest(paymentMethod: PaymentMethod2): OrderInfoRequest {
        val paymentObject = PaymentObject.getNewInstance()
        // promotionId goes through promotionIdOrDefault, so a discount picked on the basket items
        // screen is sent as -1.
        return OrderInfoRequest(
            buyerAddressId = paymentObject.selectedAddress?.getId() ?: 0,
            cardPointAmount = null,
            ccBinNumber = null,
            creditCard = null,
            installmentNumber = 1,
            orderCode = paymentObject.payPriceRequest.basket.orderCode,
            paymentType = paymentMethod.paymentType,
            promotionId = promotionIdOrDefault(paymentObject),
            returnFields = listOf(
                PaymentSection.DISCOUNT,
                PaymentSection.ORDER_SUMMARY,
                PaymentSection.MULTIPLE_PRICE_PROMOTION
            ),
            newDefinedPromotionId = null
        )
    }


    @Provides
    fun provideOrderInfoUseCaseController(orderInfoUseCase: OrderInfoUseCase):
            UseCaseController<OrderInfoRequest, OrderInfoResponse> {
        // This controller is created without an initial request, unlike the pre-payment
        // controller.
        return UseCaseControllerImpl.create(orderInfoUseCase)
    }

    @Provides
    @Reusable
    fun providePaymentRequestConverter() = PaymentRequestConverter()

    /**
     * BasketItemsBuilder is an object, so the singleton itself is returned.
     */
    @Provides
    fun provideBasketItemsBuilder(): BasketItemsBuilder = BasketItemsBuilder

    /**
     * Every request goes through getInstance, and OtherPaymentModule reads the payment method from
     * it.
     */
    @Provides
    fun providePaymentService(): PaymentService = PaymentService.getInstance()

    @Provides
    fun provideDiscountCouponListener(
        orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
        orderInfoRequest: OrderInfoRequest,
        paymentService: PaymentService
    ): DefineDiscountCouponDialogFragment.DiscountCouponListener {
        // The submitter receives an OrderInfoRequest built from PaymentObject state at the time it
        // is injected.
        return DiscountCouponSubmitter(
            orderInfoResource,
            orderInfoRequest,
            paymentService
        )
    }

    /**
     * Seeds the controller with the same request provideGetPrePaymentDataRequest yields for this payment
     * method.
     */
    @Provides
    fun providePrePaymentDataUseCaseController(
        getPrePaymentUseCase: PrePaymentDataUseCase,
        paymentMethod: PaymentMethod2
    ): UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> {
        // Calling the provider method directly bypasses Dagger, so this seed is built separately
        // from any GetPrePaymentDataRequest injected elsewhere, though from the same state.
        return UseCaseControllerImpl.create(
            getPrePaymentUseCase,
            request = UseCaseRequest(provideGetPrePaymentDataRequest(paymentMethod))
        )
    }
    /**
     * A snapshot of shouldReturnToPaymentMethods taken at injection; later changes are not seen.
     */
    @Provides
    fun provideFragmentFlag(fragment: BasePaymentSubmitFragment): Boolean {
        // Like the Int above, this is an unqualified Boolean binding.
        return fragment.shouldReturnToPaymentMethods
    }



    @Provides
    fun provideUpdatePartialBillingInfoUseCaseController(
        updatePartialBillingInfoUseCase: UpdatePartialBillingInfoUseCase,
    ): UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> {
        // This controller is also created without an initial request.
        return UseCaseControllerImpl.create(updatePartialBillingInfoUseCase)
    }
    @Provides
    @Reusable
    fun provideCardRepository(repository: CreditCardRepository): CardRepository {
        // No cast is needed, because CreditCardRepository is returned as its CardRepository
        // supertype, so CardRepository requests get the credit card implementation.
        return repository
    }
    @Provides
    @Reusable
    fun provideThreeDSecureRepository(repository: ThreeDSecureViewModel): ThreeDSecureRepository {
        // The 3-D Secure view model doubles as the ThreeDSecureRepository. @Reusable does not
        // promise it is the same instance the card cell factory receives.
        return repository
    }
    @Provides
    fun provideFragment(baseFragment: BasePaymentSubmitFragment): Fragment {
        // This binding is the Fragment that provideContainerCallback starts from.
        return baseFragment
    }
}
