/*
 * Drives the coupon entry screen. submit checks the injected field state and sends the entered
 * code to the add-coupon use case only when it is valid. The loading flag is raised before the
 * request and cleared in both callbacks. A failure writes the exception message into the field's
 * error message. A success publishes the response result and passes the promotion id to the
 * payment notifier.
 */
package app.coupon2

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.FieldState
import app.coupon3.AddCouponUseCase
import app.factory.reporting.PaymentAnalyticsReporter
import com.v2.ui.profile.addcoupon.data.CouponResponse
import datasource.MutableContent

class CouponViewModel(
    private val validatorController: FieldState<String>,
    private val addCouponUseCase: AddCouponUseCase,
    private val paymentPromotionDefineRepository: PaymentNotifier,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter
) : BaseViewModel() {

    val validator: FieldState<String>
        get() = validatorController

    val loading = MutableLiveData<Boolean>(false)

    val result = MutableContent<String>()

    init {
        // The apply-promotion event is tracked once, when the view model is constructed.
        paymentAnalyticsHelper.trackApplyPromotion()
    }

    fun submit() {
        if (!validatorController.isValid()) {
            // On invalid input the first error goes into the field's error message, and no request
            // is made.
            validatorController.getErrorMessage().value = validatorController.getFirstError()
            return
        }
        addCoupon(validatorController.getValidator().value)
    }

    private fun addCoupon(couponCode: String) {
        loading.value = true
        addCouponUseCase.execute(
            onSuccess = ::responseSuccess,
            onFail = ::responseFail,
            request = AddCouponUseCase.AddCouponRequestData(couponCode)
        )
    }

    private fun responseFail(e: Throwable) {
        loading.value = false
        paymentAnalyticsHelper.trackPromotionError()
        // Throwable.message is nullable, so the error message value can be set to null here.
        validatorController.getErrorMessage().value = e.message
    }

    private fun responseSuccess(response: CouponResponse) {
        loading.value = false
        paymentAnalyticsHelper.trackPromotionSuccess()
        // The result is published before the promotion id is handed to the payment notifier.
        result.setValue(response.result)
        paymentPromotionDefineRepository.notifyPayment(response.promotionId)
    }
}
