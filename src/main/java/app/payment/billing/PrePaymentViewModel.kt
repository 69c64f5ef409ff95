/*
 * Holds the identification-number state for pre-payment. requirement comes from the pre-payment
 * result, and validity combines it with the selected coupon. enabledState merges the validation
 * state of tcknInput with a one-shot pending-error flag set by showTcknError. clear fires
 * progress, which BillingInfoDialogController observes to show the requirement dialog.
 */
package app.payment.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import app.di.order.DiscountCouponViewModel
import app.model.provider.TcknValidator
import app.payment.dto.GetPrePaymentDataRequest
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.initpayment.Requirement
import com.obvevex.connection.responseclasses.initpayment.Type
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import datasource.ContentTrigger
import datasource.UseCaseController
import extensions.mapLiveData
import extensions.mapWithDefault

class PrePaymentViewModel(
    prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
    private val tcknValidator: TcknValidator,
    couponRepository: DiscountCouponViewModel
) {
    /**
     * Null unless the pre-payment result is a Success carrying an identification number
     * requirement.
     */
    public val requirement = prePaymentResource.result.mapWithDefault {
        when (it) {
            is ResultState.Success -> it.data?.userInfo?.identificationNumberRequirement
            else -> null
        }
    }
    private val coupon = couponRepository.getSelectedCoupon()

    private val _validity = MediatorLiveData<Boolean>()
    public val validity: LiveData<Boolean> = _validity

    private val _enabledState = MediatorLiveData<Boolean>()
    public val enabledState: LiveData<Boolean> = _enabledState

    public val tcknInput = MutableLiveData<String>()

    public val progress = ContentTrigger()

    // Validated only once a full 11-digit number has been entered
    private val tcknValidState = tcknInput.mapLiveData {
        if (tcknInput.value.let {
                it != null && it.length == 11
            }) {
            // validateTckn also calls showTcknError when the number fails, so typing the eleventh
            // digit can set pendingError as a side effect.
            !validateTckn()
        } else {
            false
        }
    }
    private val pendingError = MutableLiveData(false)

    init {
        _validity.addSource(requirement) { onRequirementChanged(it) }
        _validity.addSource(coupon) { onCouponChanged(it) }
        _enabledState.addSource(pendingError) { onPendingErrorChanged(it) }
        _enabledState.addSource(tcknValidState) { onTcknValidChanged(it) }
    }

    private fun onRequirementChanged(requirement: Requirement?) {
        updateValidity(coupon.value, requirement)
    }

    private fun onCouponChanged(coupon: ClsDiscountCoupon?) {
        updateValidity(coupon, requirement.value)
    }

    private fun onPendingErrorChanged(value: Boolean?) {
        // pendingError works as a pulse: a true value is copied into enabledState and immediately
        // reset to false, and the resulting false emission is ignored by this check.
        if (pendingError.value == true) {
            _enabledState.value = pendingError.value
            pendingError.value = false
        }
    }

    private fun onTcknValidChanged(value: Boolean?) {
        _enabledState.value = tcknValidState.value
    }

    private fun updateValidity(coupon: ClsDiscountCoupon?, requirement: Requirement?) {
        // Example: a required requirement whose type is not OTHER gives true only when a coupon is
        // selected whose promotionId is not -1. A null requirement, or one that is not required,
        // always gives false.
        _validity.value = when {
            requirement == null || !requirement.required -> false
            requirement.type == Type.OTHER -> true
            coupon != null && coupon.promotionId != -1 -> true
            else -> false
        }
    }

    /**
     * Validates whatever tcknInput holds, treating null as an empty string.
     */
    fun validateTckn(): Boolean {
        val valid = tcknValidator.validate(tcknInput.value.orEmpty())
        if (!valid) {
            showTcknError()
        }
        return valid
    }

    fun showTcknError() {
        pendingError.value = true
    }

    fun clear() {
        progress.trigger()
    }

}
