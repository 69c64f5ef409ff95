package app.config

import validation.Rule
import validation.ValidationResult

/**
 * value starts as an empty string. An empty rule list always yields Valid, since no rule can fail.
 */
open class BaseFieldValidator(
    override var value: String = "",
    open val rule: List<Rule<String>>
) : ValidatedField<String> {
    // The first failing rule decides the result; Valid when every rule passes.
    override fun validate(): ValidationResult =
        rule.firstNotNullOfOrNull { rule ->
            when (val result = rule.validate(value)) {
                is ValidationResult.Invalid -> result
                else -> null
            }
        } ?: ValidationResult.Valid()
}
