/*
 * Drives a stored-card MobilExpress payment as the MobilExpressCallback: it supplies the process
 * request, shows an OTP bottom sheet when the service asks for one, keeps the finish request, and
 * on any success hands a PaymentState2 to OrderCallback. The data getter rebuilds GalsaVoData from
 * the current basket, registered card, CVV and installment on each read and stores it in
 * galsaVoData, which the process and finish converters then read. Retry counts live in the
 * GalsaVoProps kept across reads while the card token stays the same. Errors clear loading and
 * post the failure message, and retryable ones also bump the retry count.
 */
package payment.checkout3

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.obvevex.connection.requestclasses.ClsCreditCard
import com.obvevex.connection.requestclasses.ClsPayPriceBasket
import com.obvevex.connection.requestclasses.ClsPayPriceRequest
import com.obvevex.connection.requestclasses.galsavo.FinishPaymentWithGalsaVoRequest
import com.obvevex.connection.requestclasses.galsavo.ProcessPaymentWithGalsaVoRequest
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse
import com.obvevex.rentalin.shopping.models.payment.GalsaVoData
import com.obvevex.rentalin.shopping.models.paymentprops.GalsaVoProps
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2
import com.v2.payment.v2.PaymentFragmentData
import com.v2.payment.v2.card.registered.otp.MobexFinishFragmentData
import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet
import com.v2.payment.v2.card.registered.otp.data.OtpSession
import app.callback.OrderCallback
import app.callback.OtpConfirmationListener
import app.elmemex.PaymentState2
import datasource.ContentStream
import app.wallet.InstallmentSelectionManager
import app.converter.PaymentRequestConverter
import payment.address.PaymentAddressRepository
import payment.checkout2.PaymentPromotionSelectionRepository
import app.di.state.PaymentCardViewModel
import app.bankinfo.factory.CheckoutReporter
import service.ServiceFailure
import payment.mobilexpress.MobilExpressCallback
import extensions.orTrue

class GalsaVoPaymentPresenter(
    private val fragmentManager: FragmentManager,
    private val ggMainActivity: Activity,
    private val paymentFragmentData: PaymentFragmentData,
    private val paymentAddressRepository: PaymentAddressRepository,
    private val paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
    private val paymentCardRepository: PaymentCardViewModel,
    private val paymentInstallmentRepository: InstallmentSelectionManager,
    private val onPaymentSuccessListener: OrderCallback,
    private val onGalsaVoOtpConfirmationListener: OtpConfirmationListener,
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionError: ContentStream<String?>,
    private val payActionAnalyticsReporter: CheckoutReporter
) :
    MobilExpressCallback {

    /**
     * Last value built by the data getter; null until data or getGalsaVoData is first read.
     */
    private var galsaVoData: GalsaVoData? = null

    /**
     * Every read rebuilds the request and replaces galsaVoData. Retry counts and OTP state
     * survive only because the props object is carried over while the card token stays the same.
     */
    private val data: GalsaVoData
        get() {
            // Built first so its card token can be compared with the token in the previous data.
            val latestRequest = buildPayPriceRequest()
            // The previous props are reused only while the same card token is selected
            val galsaVoProps = galsaVoData?.let { data ->
                val oldCardToken = data.payPriceRequest?.creditCard?.cardToken
                val newCardToken = latestRequest.creditCard?.cardToken
                // A changed token, including a switch to or from null, or props cleared by
                // onGalsaVoPropsReset, starts fresh props for the order code.
                if (data.galsaVoProps == null || oldCardToken != newCardToken) {
                    GalsaVoProps(paymentFragmentData.orderCode.toString())
                } else {
                    data.galsaVoProps
                }
            } ?: GalsaVoProps(paymentFragmentData.orderCode.toString())

            // A null 3-D status counts as true, and the same flag fills both of the last two
            // GalsaVoData arguments.
            val threeDacticve = paymentCardRepository.getThreeDStatus().orTrue()
            val newData = GalsaVoData(
                ggMainActivity,
                latestRequest,
                galsaVoProps,
                true,
                threeDacticve,
                threeDacticve
            )
            galsaVoData = newData
            return newData
        }

    /**
     * Set by the OTP-required and process-completed callbacks; getFinishPaymentRequest throws if
     * neither has run yet.
     */
    lateinit var finishPaymentWithMobilExRequest: FinishPaymentWithGalsaVoRequest

    private fun buildPayPriceRequest(): ClsPayPriceRequest {
        val payPriceRequest = ClsPayPriceRequest()

        val basket = ClsPayPriceBasket()
        basket.orderCode = paymentFragmentData.orderCode
        basket.addressId = paymentAddressRepository.addressId ?: 0
        basket.promotionId = paymentPromotionSelectionRepository.selectedPromotionId
        payPriceRequest.basket = basket

        // Without a registered card only the CVV is set and the token keeps its default, which the
        // data getter then compares when deciding whether to keep props.
        val creditCard = ClsCreditCard().apply {
            paymentCardRepository.getRegisteredCard()?.let {
                cardToken = it.cardToken
                maskedCardNumber = it.maskedCardNumber
                binNumber = it.binNumber
            }
            cvv = paymentCardRepository.getCvv()
        }
        payPriceRequest.creditCard = creditCard

        // No selection counts as 1 installment, sent as type "C"; any other count is sent as "I".
        val installment = paymentInstallmentRepository.getSelectedInstallment() ?: 1
        payPriceRequest.ccPaymentType = if (installment == 1) "C" else "I"
        payPriceRequest.installment = installment
        payPriceRequest.cardPoint = null
        return payPriceRequest
    }

    /**
     * Builds the success state for OrderCallback with the MobilExpress option, the finish
     * response, the current promotion as a discount coupon and the current address.
     */
    private fun buildFinishResult(response: FinishPaymentWithGalsaVoResponse?, cardSaved: Boolean) : PaymentState2 =
        PaymentState2().apply {
            paymentOption = PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS
            galsaVoResponse = response
            // Rebuilt from the current selections at finish time rather than taken from
            // galsaVoData.
            priceRequest = buildPayPriceRequest()
            // True for the 3-D Secure success path and false for the OTP and plain finish paths.
            threeDSecure = cardSaved
            paymentPromotionSelectionRepository.selectedPromotion?.let { selectedPromotion ->
                discountCoupon = ClsDiscountCoupon().apply {
                    sum = selectedPromotion.title
                    promotionId = selectedPromotion.id
                }
            }
            address = paymentAddressRepository.address
        }

    override fun onPaymentStarted() {
        payActionAnalyticsReporter.reportMobileExpressPaymentStart()
    }

    override fun onProcessPaymentOtpRequired(responseObject: ProcessPaymentWithGalsaVoResponse) {
        payActionLoadingStatus.setValue(false)
        // Converted from the last stored galsaVoData, not from a fresh read of data.
        finishPaymentWithMobilExRequest =
            PaymentRequestConverter().toFinishPaymentRequest(responseObject, galsaVoData)

        // Only the data getter assigns galsaVoData, so this throws if data was never read
        // before the OTP callback.
        galsaVoData!!.let {
            // The bottom sheet gets the basket ids, installment, card token and OTP session from
            // the last built data, plus the service response.
            val session = it.galsaVoProps.otpSession
            val dto = MobexFinishFragmentData(
                it.payPriceRequest.basket.addressId,
                it.payPriceRequest.basket.orderCode,
                it.payPriceRequest.basket.promotionId,
                it.payPriceRequest.installment,
                it.payPriceRequest.creditCard.cardToken,
                OtpSession(
                    session.retry,
                    session.otpToken
                ),
                responseObject
            )
            MobexFinishPaymentBottomSheet
                .create(dto)
                .show(
                    fragmentManager,
                    MobexFinishPaymentBottomSheet::class.simpleName
                )
        }
    }

    /**
     * Stores the finish request without touching the loading flag or showing any UI.
     */
    override fun onProcessPaymentCompleted(response: ProcessPaymentWithGalsaVoResponse?) {
        finishPaymentWithMobilExRequest =
            PaymentRequestConverter().toFinishPaymentRequest(response, galsaVoData)
    }

    override fun onNormalPaymentStarted() {
        payActionAnalyticsReporter.reportMobileExpressPaymentStartNormal()
    }

    /**
     * Clears loading and reports the result with threeDSecure set to true.
     */
    override fun onThreeDSecurePaymentSuccess(response: FinishPaymentWithGalsaVoResponse?) {
        payActionLoadingStatus.setValue(false)
        onPaymentSuccessListener.openPaymentSuccess(buildFinishResult(response, true))
    }

    /**
     * OTP and plain finish success both record threeDSecure as false.
     */
    override fun onOtpPaymentSuccess(response: FinishPaymentWithGalsaVoResponse?) {
        payActionLoadingStatus.setValue(false)
        onPaymentSuccessListener.openPaymentSuccess(buildFinishResult(response, false))
    }

    override fun onFinishPaymentSuccess(response: FinishPaymentWithGalsaVoResponse?) {
        payActionLoadingStatus.setValue(false)
        onPaymentSuccessListener.openPaymentSuccess(buildFinishResult(response, false))
    }

    override fun getProcessPaymentRequest(): ProcessPaymentWithGalsaVoRequest {
        // Uses the stored galsaVoData, which is null if data was never read.
        return PaymentRequestConverter().toProcessPaymentRequest(galsaVoData)
    }

    /**
     * Each error kind reports its own analytics event, then shares the retryable path.
     */
    override fun onThreeDSecureError(failure: ServiceFailure?) {
        payActionAnalyticsReporter.reportMobileExpress3dState()
        onRetryableError(failure)
    }

    override fun onCardError(failure: ServiceFailure?) {
        payActionAnalyticsReporter.reportMobileExpressCardState()
        onRetryableError(failure)
    }

    override fun onGalsaVoError(failure: ServiceFailure?) {
        payActionAnalyticsReporter.reportMobileExpressState()
        onRetryableError(failure)
    }

    /**
     * Each call rebuilds and stores the data from current selections through the data getter.
     */
    override fun getGalsaVoData() : GalsaVoData {
        return this.data
    }

    override fun onLoadingFinished() {
        payActionLoadingStatus.setValue(false)
    }

    override fun onError(failure: ServiceFailure?) {
        payActionLoadingStatus.setValue(false)
        // Non-retryable path: posts the message, null when the failure is null, and leaves the
        // retry count alone.
        payActionError.setValue(failure?.message)
    }

    override fun onRetryableError(failure: ServiceFailure?) {
        payActionLoadingStatus.setValue(false)
        payActionError.setValue(failure?.message)
        // Reading data rebuilds the request first; the count goes to the kept props if the card
        // token is unchanged, otherwise to fresh props.
        data.galsaVoProps.incrementRetryCount()
    }

    override fun onRetry() {
        // Counts a retry on the props kept by this data read, which also rebuilds and stores the
        // request.
        data.galsaVoProps.incrementRetryCount()
    }

    override fun getFinishPaymentRequest(): FinishPaymentWithGalsaVoRequest {
        return this.finishPaymentWithMobilExRequest
    }

    override fun onGalsaVoPropsReset() {
        // The read stores fresh data and then clears its props, so the next read of data starts
        // new props for the order code.
        data.galsaVoProps = null
        payActionLoadingStatus.setValue(false)
    }
}
