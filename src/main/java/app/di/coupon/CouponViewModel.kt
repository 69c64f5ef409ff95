/*
 * Drives a coupon entry form. Submit checks the field through the validator controller, and only
 * when it is valid marks loading and sends the entered code to the add-coupon use case. The use
 * case answers through one of two callbacks. Both clear loading; failure puts the error's message
 * into the validator, and success disables entry and publishes the result text.
 */
package app.di.coupon

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.FieldState
import app.coupon3.AddCouponUseCase
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import datasource.MutableContent

class CouponViewModel constructor(private val addCouponUseCase: AddCouponUseCase, val validatorController: FieldState<String>) : BaseViewModel() {

    /**
     * Starts as an empty string, not null, so the non-null assertion in submit holds unless null
     * is set later.
     */
    val coupon = MutableLiveData<String>("")
    val isEnabled = MutableLiveData<Boolean>(true)

    val loading = MutableLiveData<Boolean>(false)
    val text: MutableContent<String> = MutableContent()

    fun submit() {

        if (!validatorController.isValid()) {
            // Re-emit the current error so the field shows it again
            validatorController.getErrorMessage().setValue(validatorController.getErrorMessage().value)

        } else {
            loading.setValue(true)

            addCouponUseCase.execute(onSuccess = ::responseSuccess, onFail = ::responseFail,
                request = AddCouponUseCase.AddCouponRequestData(couponCode = this.coupon.value!!))
        }
    }

    private fun responseFail(e: Throwable) {
        loading.setValue(false)
        validatorController.getErrorMessage().setValue(e.message)
    }

    private fun responseSuccess(response: ClsResponseBaseWithResult) {
        isEnabled.postValue(false)
        loading.setValue(false)
        text.setValue(response.result)
    }

}
