package app.payment.di3

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.ApiErrorException
import app.ContextResources
import app.bankinfo.factory.CheckoutReporter
import app.callback.OrderCallback
import app.callback.OtpConfirmationListener
import app.checkout.di2.AddressInfo
import app.checkout.di2.CouponInfo
import app.checkout.di2.InstallmentInfo
import app.checkout.di2.PaymentParams
import app.checkout.di2.PaymentRequest
import app.checkout.di2.PaymentResponseError
import app.checkout.di2.PaymentUseCase
import app.checkout.di2.RegisteredCardInfo
import app.checkout.di2.RestrictionInfo
import app.di.state.PaymentCardViewModel
import app.payment.billing2.IdentityRequirementInfo
import app.payment.dto.BKMPaymentTypeInfo
import app.payment.dto.CardPointInfo
import app.payment.dto.GarantiPaymentTypeInfo
import app.payment.inject2.PaymentInformationArea
import app.payment.inject2.PaymentRequestHistory
import app.wallet.InstallmentSelectionManager
import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.PaymentFragmentData
import com.v2.payment.v2.PaymentGenericViewInfo
import com.v2.payment.v2.data.PaymentMethod2
import com.v2.payment.v2.data.PaymentResponse
import com.v2.payment.v2.data.PaymentStep
import com.v2.payment.v2.data.SummaryAddressInfo
import com.v2.payment.v2.data.SummaryCardInfo
import com.v2.payment.v2.data.SummaryPriceInfo
import com.v2.payment.v2.delivery.model.PaymentDeliveryInfo
import com.v2.util.UserLoginManager
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseController.ErrorRules
import datasource.UseCaseController.LoadState
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.doOnNext
import extensions.getData
import extensions.getErrors
import extensions.mapErrors
import extensions.mapLiveData
import payment.address.PaymentAddressRepository
import payment.cardpoint.CardPointRepository
import payment.checkout2.PaymentPromotionSelectionRepository
import payment.checkout3.BkmExpressInitListener
import payment.checkout3.CreditCardPaymentPresenter
import payment.checkout3.GalsaVoPaymentPresenter

class PaymentViewModelProvider {

    /**
     * The context must implement OrderCallback, otherwise this throws IllegalStateException.
     */
    fun requirePaymentSuccessListener(context: Context): OrderCallback = when (context) {
        is OrderCallback -> context
        else -> throw IllegalStateException("OnPaymentSuccessListener not found")
    }

    /**
     * The context must implement OtpConfirmationListener, otherwise this throws
     * IllegalStateException.
     */
    fun requireOtpConfirmationListener(context: Context): OtpConfirmationListener = when (context) {
        is OtpConfirmationListener -> context
        else -> throw IllegalStateException("OnPaymentSuccessListener not found")
    }

    /**
     * Each call returns a new stream. The presenters and the view only share error events if they
     * are given the same instance.
     */
    fun createErrorMessageEvent(): ContentStream<String?> = MutableContent()

    /**
     * Each call returns a new instance. Loading state is only shared when the same instance is
     * passed to the presenters and to isLoadingStream.
     */
    fun createLoadingStatus(): MutableLiveData<Boolean> = MutableLiveData()

    fun createPaymentDataSource(
        useCase: PaymentUseCase,
        paymentRequest: PaymentRequest
    ): UseCaseController<PaymentParams, PaymentResponse> {
        // The controller is bound to this one request. Changing the step or method requires the
        // same PaymentRequest object it wraps, not a new one.
        val paymentParams = PaymentParams(paymentRequest)
        val request = UseCaseRequest(paymentParams)
        return UseCaseControllerImpl
            .create(useCase, request)
            .apply { applyErrorRules(PaymentErrorPolicyConfigurer) }
    }


    /**
     * Only errors are mapped here. restoreRequest runs on every error before the error is turned
     * into a PaymentResponseError, so anything that reacts to the error sees the history after the
     * restore.
     */
    fun createPaymentStateLiveData(
        dataSource: UseCaseController<PaymentParams, PaymentResponse>,
        paymentRequestHistory: PaymentRequestHistory,
        paymentRequest: PaymentRequest
    )= dataSource
        .result
        .getErrors()
        .mapErrors { ThrowableIdentity(it) }
        .doOnNext { paymentRequestHistory.restoreRequest() }
        .mapLiveData { error ->
            when {
                // Server code and message are only trusted when the error body parses as a
                // PaymentResponse. Any other throwable keeps only its message, with null becoming
                // "".
                error is ApiErrorException && error.hasBodyOf(PaymentResponse::class.java) -> {
                    val response = error.bodyOf(PaymentResponse::class.java)
                    // The step comes from the request captured when this stream was built, not
                    // from the response, so every error carries that request's paymentAction.
                    PaymentResponseError(response?.err, response?.msg.orEmpty(),  paymentRequest.paymentAction)
                }
                else -> PaymentResponseError(null,  error.message.orEmpty(),  paymentRequest.paymentAction)
            }
        }

    fun createPaymentRequest(paymentFragmentData: PaymentFragmentData): PaymentRequest {
        // The first request is always at the INIT step with the credit card method. Only the
        // address id, order code and promotion id come from the fragment data, and the other slots
        // are left null.
        return PaymentRequest(
            paymentFragmentData.buyerAddressId,
            PaymentStep.INIT,
            null,
            null,
            null,
            paymentFragmentData.orderCode,
            PaymentMethod2.CREDIT_CARD,
            paymentFragmentData.promotionId,
            null,
            null
        )
    }

    fun createPaymentStateProvider(
        onPaymentSuccessListener: OrderCallback,
        paymentFragmentData: PaymentFragmentData,
        paymentAddressRepository: PaymentAddressRepository,
        paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
        paymentCardRepository: PaymentCardViewModel,
        paymentInstallmentRepository: InstallmentSelectionManager,
        paymentCardPointRepository: CardPointRepository,
        payActionLoadingStatus: MutableLiveData<Boolean>,
        payActionError: ContentStream<String?>,
        payActionAnalyticsReporter: CheckoutReporter
    ) = CreditCardPaymentPresenter(
        onPaymentSuccessListener = onPaymentSuccessListener,
        paymentFragmentData = paymentFragmentData,
        paymentAddressRepository = paymentAddressRepository,
        paymentPromotionSelectionRepository = paymentPromotionSelectionRepository,
        paymentCardRepository = paymentCardRepository,
        paymentInstallmentRepository = paymentInstallmentRepository,
        paymentCardPointRepository = paymentCardPointRepository,
        payActionLoadingStatus = payActionLoadingStatus,
        payActionError = payActionError,
        payActionAnalyticsReporter = payActionAnalyticsReporter
    )

    fun mapPaymentDetails(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseSummaryMapper)

    fun mapPaymentResult(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseResultMapper)

    // Starts as loading; stops following showLoading after its first false, and goes back to loading on an INIT error.
    fun combineLoadingAndError(
        showLoading: LiveData<Boolean>,
        paymentError: LiveData<PaymentResponseError>
    ): LiveData<Boolean> {
        return MediatorLiveData<Boolean>().apply {
            // Starts true so loading shows before showLoading has emitted anything.
            value = true
            addSource(showLoading) {
                // Null and true from showLoading leave the value unchanged.
                if (it == false) {
                    value = false
                    // After the first false, later values from showLoading are ignored for good.
                    // Only an INIT error can set loading back to true.
                    removeSource(showLoading)
                }
            }

            addSource(paymentError) {
                // Errors for any step other than INIT leave the current value untouched.
                if (it.paymentAction == PaymentStep.INIT) value = true
            }
        }
    }

    fun mapPaymentOutcome(
        dataSource: UseCaseController<PaymentParams, PaymentResponse>
    ): LiveData<PaymentResponse> {
        return MediatorLiveData<PaymentResponse>().apply {
            // Only errors whose body parses as a PaymentResponse reach this stream, so a failed
            // call can still push server-sent areas to every mapper. Other errors emit nothing
            // here.
            addSource(dataSource.result.getErrors()) {
                when {
                    it is ApiErrorException && it.hasBodyOf(PaymentResponse::class.java) -> {
                        value = it.bodyOf(PaymentResponse::class.java)
                    }
                }
            }

            // Success and error bodies share one stream, so observers cannot tell which one
            // produced the latest value.
            addSource(dataSource.result.getData()) {
                value = it
            }
        }
    }

    fun mapSummaryAddress(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseAddressMapper)

    fun mapSummaryCard(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseSummaryCardMapper)

    fun mapSummaryPrice(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponsePriceMapper)

    fun mapPaymentStatus(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseDetailsMapper)

    fun createPayActionViewModel(
        payActionLoadingStatus: MutableLiveData<Boolean>,
        payActionError: ContentStream<String?>,
        resourceHelper: ContextResources
    )= BkmExpressInitListener(payActionLoadingStatus,payActionError,resourceHelper)

    fun mapInstallmentInfo(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseInstallmentMapper)

    fun mapCardInfo(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseCardMapper)

    fun mapCheckoutInfo(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseCheckoutMapper)

    fun mapDeliveryInfo(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseDeliveryMapper)

    fun createErrorEvent(
        paymentError: LiveData<PaymentResponseError>
    ): ContentStream<PaymentResponseError> {
        return MutableContent<PaymentResponseError>().apply {
            addSource(paymentError) { PaymentErrorIdentity(it) }
        }
    }

    fun mapOtherInfo(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseOtherInfoMapper)

    fun mapGenericViewInfo(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseGenericViewMapper)

    /**
     * Reads the login state once, at the time of the call. It is not observed afterwards.
     */
    fun isUserLoggedOut(): Boolean {
        return !UserLoginManager.isLoggedIn()
    }

    fun mapIdentityRequirementInfo(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseIdentityRequirementMapper)

    fun mapCustomerInfo(
        response: LiveData<PaymentResponse>
    ) = response.mapResponse(PaymentResponseCustomerMapper)

    fun isLoadingStream(
        dataSource: UseCaseController<PaymentParams, PaymentResponse>,
        payActionLoadingStatus: MutableLiveData<Boolean>
    )= MediatorLiveData<Boolean>().apply {
        // Both sources write the same value and the latest emission wins. For example, a
        // non-LOADING state arriving after payActionLoadingStatus became true sets the value back
        // to false.
        addSource(payActionLoadingStatus){
            value = it
        }

        addSource(
            dataSource.loadState.mapLiveData(LoadingStateFilter)
        ) { isRecognizedAsLoading -> value = isRecognizedAsLoading }
    }

    fun createPaymentActions(
        paymentFragment: PaymentFragment,
        ggMainActivity: Activity,
        paymentFragmentData: PaymentFragmentData,
        paymentAddressRepository: PaymentAddressRepository,
        paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
        paymentCardRepository: PaymentCardViewModel,
        paymentInstallmentRepository: InstallmentSelectionManager,
        onPaymentSuccessListener: OrderCallback,
        onGalsaVoOtpConfirmationListener: OtpConfirmationListener,
        payActionLoadingStatus: MutableLiveData<Boolean>,
        payActionError: ContentStream<String?>,
        payActionAnalyticsReporter: CheckoutReporter
    ): GalsaVoPaymentPresenter {
        // Uses the payment fragment's child fragment manager, so whatever the presenter shows
        // through it is tied to that fragment's lifecycle.
        return GalsaVoPaymentPresenter(
            paymentFragment.childFragmentManager,
            ggMainActivity,
            paymentFragmentData,
            paymentAddressRepository,
            paymentPromotionSelectionRepository,
            paymentCardRepository,
            paymentInstallmentRepository,
            onPaymentSuccessListener,
            onGalsaVoOtpConfirmationListener,
            payActionLoadingStatus,
            payActionError,
            payActionAnalyticsReporter
        )
    }

    // Emits an area's data only when the response marks that area as updated.
    private fun <I> LiveData<PaymentResponse>.mapResponse(
        transform: (PaymentResponse?) -> PaymentInformationArea<I>?
    ) = MediatorLiveData<I>().apply {
        // A null response or an area with isUpdated not true emits nothing, so observers keep the
        // last updated data for that area.
        addSource(this@mapResponse) {
            val area = transform(it)
            if (area?.updated == true) value = area.data
        }
    }

    /**
     * Passes each error through unchanged, so the checks on ApiErrorException below still see the
     * original type.
     */
    private object ThrowableIdentity : Function1<Throwable, Throwable> {
        override fun invoke(e: Throwable) = e
    }

    /**
     * Every state other than LOADING maps to false, so failure and success both read as not
     * loading.
     */
    private object LoadingStateFilter : Function1<LoadState, Boolean> {
        override fun invoke(state: LoadState): Boolean = state == LoadState.LOADING
    }

    /**
     * Applied to every controller built by createPaymentDataSource.
     */
    private object PaymentErrorPolicyConfigurer : Function1<ErrorRules, Unit> {
        override fun invoke(rules: ErrorRules) {
            rules.useErrorHandler = true
        }
    }

    /**
     * Each mapper below selects one area from a response that may be null. A null response gives
     * null, which mapResponse drops.
     */
    private object PaymentResponseSummaryMapper : Function1<PaymentResponse?, PaymentInformationArea<CouponInfo>?> {
        override fun invoke(
                response: PaymentResponse?
        ): PaymentInformationArea<CouponInfo>? = response?.couponInfo
    }

    private object PaymentResponseResultMapper : Function1<PaymentResponse?, PaymentInformationArea<RestrictionInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<RestrictionInfo>? {
            return response?.restrictionInfo
        }
    }

    private object PaymentResponseAddressMapper : Function1<PaymentResponse?, PaymentInformationArea<SummaryAddressInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<SummaryAddressInfo>? = response?.summaryAddressInfo
    }

    private object PaymentResponseSummaryCardMapper : Function1<PaymentResponse?, PaymentInformationArea<SummaryCardInfo>?> {
        override fun invoke(
                response: PaymentResponse?
        ): PaymentInformationArea<SummaryCardInfo>? = response?.summaryCardInfo
    }

    private object PaymentResponsePriceMapper : Function1<PaymentResponse?, PaymentInformationArea<SummaryPriceInfo>?> {
        override fun invoke(
                response: PaymentResponse?
        ): PaymentInformationArea<SummaryPriceInfo>? = response?.summaryPriceInfo
    }

    private object PaymentResponseDetailsMapper : Function1<PaymentResponse?, PaymentInformationArea<AddressInfo>?> {
        override fun invoke(
                response: PaymentResponse?
        ): PaymentInformationArea<AddressInfo>? = response?.addressInfo
    }

    private object PaymentResponseInstallmentMapper : Function1<PaymentResponse?, PaymentInformationArea<BKMPaymentTypeInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<BKMPaymentTypeInfo>? {
            return response?.bkmPaymentInfo
        }
    }

    private object PaymentResponseCardMapper : Function1<PaymentResponse?, PaymentInformationArea<RegisteredCardInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<RegisteredCardInfo>? {
            return response?.registeredCardInfo
        }
    }

    private object PaymentResponseCheckoutMapper : Function1<PaymentResponse?, PaymentInformationArea<CardPointInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<CardPointInfo>? {
            return response?.cardPointInfo
        }
    }

    private object PaymentResponseDeliveryMapper : Function1<PaymentResponse?, PaymentInformationArea<PaymentDeliveryInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<PaymentDeliveryInfo>? {
            return response?.shippingInfo
        }
    }

    private object PaymentErrorIdentity : Function1<PaymentResponseError, PaymentResponseError> {
        override fun invoke(paymentError: PaymentResponseError) = paymentError
    }

    private object PaymentResponseOtherInfoMapper : Function1<PaymentResponse?, PaymentInformationArea<GarantiPaymentTypeInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<GarantiPaymentTypeInfo>? {
            return response?.garantiPaymentInfo
        }
    }

    private object PaymentResponseGenericViewMapper : Function1<PaymentResponse?, PaymentInformationArea<PaymentGenericViewInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<PaymentGenericViewInfo>? {
            return response?.genericViewTopInfo
        }

    }

    private object PaymentResponseIdentityRequirementMapper : Function1<PaymentResponse?, PaymentInformationArea<IdentityRequirementInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<IdentityRequirementInfo>? {
            return response?.identityRequirementInfo
        }
    }

    private object PaymentResponseCustomerMapper : Function1<PaymentResponse?, PaymentInformationArea<InstallmentInfo>?> {
        override fun invoke(response: PaymentResponse?): PaymentInformationArea<InstallmentInfo>? {
            return response?.installmentInfo
        }
    }
}
