/*
 * Builds a string field state whose validator holds one non-empty rule, carrying the localized
 * empty coupon code message.
 */
package app.coupon

import app.ContextResources
import app.config.BaseFieldValidator
import app.config.FieldState
import com.elrino.R
import validation.NotEmptyRule

class CouponErrorMessages {

    fun getEmptyCouponCodeError(resourceHelper: ContextResources): FieldState<String> {
        return FieldState(BaseFieldValidator(rule = listOf(NotEmptyRule(resourceHelper.getString(R.string.emptyCouponCode)))))
    }
}
