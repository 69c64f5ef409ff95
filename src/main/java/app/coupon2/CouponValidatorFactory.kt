/*
 * Builds the field state used to validate the coupon code entry.
 */
package app.coupon2

import app.ContextResources
import app.config.BaseFieldValidator
import app.config.FieldState
import com.elrino.R
import validation.NotEmptyRule

class CouponValidatorFactory  {

    /**
     * The field has one rule: a not-empty check whose error text comes from the emptyCouponCode
     * string resource.
     */
    fun createEmptyCouponValidator(resourceHelper: ContextResources): FieldState<String> {
        return FieldState(
            BaseFieldValidator(
                rule = listOf(
                    NotEmptyRule(resourceHelper.getString(R.string.emptyCouponCode))
                )
            )
        )
    }
}
