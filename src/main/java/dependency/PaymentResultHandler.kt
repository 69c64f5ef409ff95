/*
 * Reacts to checkout callbacks by driving a shared progress flag, showing decoded error alerts
 * and, on a retry result, handing an assembled payment state to the success screen. It inherits
 * Crashlytics logging and no-op defaults from PaymentErrorHandler, calling super before its own
 * work in the progress hooks. Progress is shown by showProgressDialog and the BKM Express start
 * hook, and cleared by dismissal, activity attach, BKM dismissal, payment failures and service
 * errors. A retry result gathers data from PaymentService, PaymentFeatureGate and the order info
 * controller into a PaymentState2, closes the basket dialog if open, then launches the success
 * screen.
 */
package dependency

import app.ResultState
import app.elmemex.PaymentState2
import app.payment.PaymentSuccessLauncher
import app.payment.dto.OrderInfoRequest
import app.payment.prepayment.PaymentFeatureGate
import app.payment4.ValidationResult
import com.elrino.view.GGMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.connection.responseclasses.ClsPayPriceResponse
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment
import com.obvevex.rentalin.shopping.payment.CheckoutReporter
import com.obvevex.rentalin.shopping.payment.PaymentHandler
import com.v2.payment.submit.model.OrderInfoResponse
import datasource.UseCaseController
import java.net.URLDecoder
import payment.PaymentService
import service.ServiceFailure

class PaymentResultHandler(
    private val mainActivity: GGMainActivity,
    private val orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val userHelper: PaymentFeatureGate,
    private val paymentService: PaymentService,
    private val paymentServiceNetworkProgressHandler: NetworkProgressHandler,
    private val paymentSuccessFragmentNavigator: PaymentSuccessLauncher,
    firebaseCrashlytics: FirebaseCrashlytics
) : PaymentErrorHandler(firebaseCrashlytics) {


    /**
     * Dismissal and attach clear the progress indicator and showProgressDialog shows it, so a stale spinner is not
     * left on screen.
     */
    override fun onDialogDismissed() {
        super.onDialogDismissed()
        paymentServiceNetworkProgressHandler.hideProgress()
    }
    override fun setMainActivity(activity: GGMainActivity?) {
        super.setMainActivity(activity)
        paymentServiceNetworkProgressHandler.hideProgress()
    }

    override fun onPaymentFlowLocationStarted() {
        // Reports checkout step 2 with whether the new card can be saved, the card type and the
        // feature gate's availability.
        CheckoutReporter.reportCheckoutStep(
            2,
            paymentService.isSaveableNewCreditCard,
            paymentService.creditCardType,
            userHelper.isAvailable()
        )
    }

    override fun showProgressDialog() {
        super.showProgressDialog()
        paymentServiceNetworkProgressHandler.showProgress()
    }

    /**
     * Hides progress first so it clears whatever the failure type. A ServiceFailure goes through
     * the base logging onServiceFail rather than this class's override, so it is logged and
     * alerted once; because the base returns false the alert is always shown. A String or
     * ValidationResult is alerted directly, and any other value, including null, only hides
     * progress.
     */
    override fun onPaymentFail(data: Any?) {
        paymentServiceNetworkProgressHandler.hideProgress()
        if (data is ServiceFailure) {
            CheckoutReporter.reportCheckoutStep(5, null, null, null)
            val error = data
            if (!super.onServiceFail(error)) {
                handleError(error.message)
            }
        } else if (data is String) {
            handleError(data)
        } else if (data is ValidationResult) {
            handleError(data.message)
        }
    }

    override fun onBkmExpressInitDismissProgress() {
        super.onBkmExpressInitDismissProgress()
        paymentServiceNetworkProgressHandler.hideProgress()
    }

    override fun onBkmExpressInitShowProgress() {
        super.onBkmExpressInitShowProgress()
        paymentServiceNetworkProgressHandler.showProgress()
    }

    /**
     * Builds the success-screen state from PaymentService selections plus the order info result.
     * binNumber holds the order's paidAmount as text, and becomes the string "null" both when the
     * result is not Success and when orderInfo is null.
     */
    private fun buildPaymentRequest(): PaymentState2 {
        val paymentState = PaymentState2()
        paymentState.priceRequest = paymentService.payPriceRequest3
        paymentState.address = paymentService.selectedAddress
        paymentState.setBasketItems(paymentService.products)
        paymentState.binNumber = when (val state = orderInfoResource.result.value) {
            is ResultState.Success -> state.data.orderInfo?.paidAmount.toString()
            else -> "null"
        }
        paymentState.isCardPayment = userHelper.isAvailable()
        paymentState.discountCoupon = paymentService.selectedDiscount
        return paymentState
    }

    /**
     * Closes the basket dialog found by tag if one exists; an exception from dismiss is swallowed
     * so the success screen is still shown.
     */
    private fun dismissDialogAndNavigate(paymentState: PaymentState2) {
        val fragmentTag = "BASKET_DIALOG_CONTAINER_FRAGMENT"
        val fragment = mainActivity.supportFragmentManager.findFragmentByTag(fragmentTag) as? BasketDialogContainerFragment
        fragment?.let {
            try {
                it.dismiss()
            } catch (ignored: Exception) {
            }
        }
        paymentSuccessFragmentNavigator.show(paymentState, mainActivity)
    }

    private fun handleError(message: String?) {
        // Null or empty messages show no alert.
        if (!message.isNullOrEmpty()) {
            // Decodes percent escapes and turns '+' into a space. A malformed escape leaves the
            // message as it is.
            val decoded = try {
                URLDecoder.decode(message, "ISO-8859-9")
            } catch (e: IllegalArgumentException) {
                message
            }
            // The alert is shown with no title, only the decoded message.
            mainActivity.alertDialogHelper.showAlert(null, decoded)
        }
    }


    /**
     * Alerts and hides progress before delegating, so the base still logs the failure and the
     * caller receives false.
     */
    override fun onServiceFail(error: ServiceFailure?): Boolean {
        handleError(error?.message)
        paymentServiceNetworkProgressHandler.hideProgress()
        return super.onServiceFail(error)
    }

    /**
     * Adds the retry response, the chosen method and the 3-D selection flag to the built state
     * before navigation.
     */
    override fun onRetryResult(
        method: PaymentHandler.PaymentMethod2?,
        response: ClsPayPriceResponse?
    ) {
        val paymentState = buildPaymentRequest().apply {
            priceResponse = response
            paymentOption = method
            cardSaved = paymentService.isThreeDSelected3
        }

        dismissDialogAndNavigate(paymentState)
    }
}
