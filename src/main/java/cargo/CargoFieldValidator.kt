/*
 * Builds a FieldState for a cargo company field from the field's own settings. Optional fields get
 * a validator with no rules. Required fields get not-empty, minimum-length and maximum-length
 * rules, whose localized messages include the field's limits.
 */
package cargo

import app.ContextResources
import app.config.BaseFieldValidator
import app.config.FieldState
import com.elrino.R
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyField
import validation.MaxLengthRule
import validation.MinLengthRule
import validation.NotEmptyRule

class CargoFieldValidator(private val resources: ContextResources) {

    fun validate(field: CargoCompanyField): FieldState<String> {
        // With an empty rule list, none of the emptiness or length checks below apply to optional
        // fields.
        if (!field.isRequired()) {
            return FieldState(
                BaseFieldValidator(
                    rule = emptyList()
                )
            )
        }

        // The limit goes both into the rule and into its message; for example, a minimum length of
        // 3 is formatted into the minimum-length message and enforced as 3.
        val rules = listOf(

            NotEmptyRule(
                resources.getString(R.string.order_refund_cargo_field_validation_empty)
            ),

            MinLengthRule(
                errorMessage = resources.getFormattedString(
                    R.string.order_refund_cargo_field_validation_min,
                    field.getMinLength()
                ),
                minLength = field.getMinLength()
            ),

            MaxLengthRule(
                errorMessage = resources.getFormattedString(
                    R.string.order_refund_cargo_field_validation_max,
                    field.getMaxLength()
                ),
                maxLength = field.getMaxLength()
            )
        )

        return FieldState(
            BaseFieldValidator(rule = rules)
        )
    }
}
