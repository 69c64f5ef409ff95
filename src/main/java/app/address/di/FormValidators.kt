/*
 * Builds one FieldState per address-form field, each wrapping a validator whose messages are
 * localized strings loaded through ContextResources. Name and surname must be non-empty and at
 * least 2 characters. Alias, address, county, city and neighbourhood only need to be non-empty.
 * Both phone builders require at least 10 characters, and email delegates to an injected
 * EmailValidator. Every call constructs a new FieldState, so callers do not share field state
 * between forms.
 */
package app.address.di

import app.ContextResources
import app.config.BaseFieldValidator
import app.config.EmailValidator
import app.config.FieldState
import com.elrino.R
import validation.MinLengthRule
import validation.NotEmptyRule

class FormValidators {
    /**
     * The literal 2 appears twice: once as the format argument of the message and once as the
     * MinLengthRule minimum. Change both together, or the shown message will disagree with the
     * check.
     */
    fun nameValidator(resourceHelper: ContextResources) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                NotEmptyRule(resourceHelper.getString(R.string.please_enter_name)),
                MinLengthRule(
                    resourceHelper.getFormattedString(
                        R.string.please_enter_name_min_length,
                        2
                    ), 2
                ),
            )
        )
    )

    /**
     * This follows the same pattern as nameValidator, using surname messages and the same minimum
     * of 2.
     */
    fun surnameValidator(resourceHelper: ContextResources) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                NotEmptyRule(resourceHelper.getString(R.string.please_enter_surname)),
                MinLengthRule(
                    resourceHelper.getFormattedString(
                        R.string.please_enter_surname_name_min_length,
                        2
                    ), 2
                ),
            )
        )
    )

    fun aliasRequiredValidator(resourceHelper: ContextResources) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                NotEmptyRule(resourceHelper.getString(R.string.please_enter_address_alias))
            )
        )
    )

    fun addressRequiredValidator(resourceHelper: ContextResources) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                NotEmptyRule(resourceHelper.getString(R.string.please_enter_address))
            )
        )
    )

    /**
     * Selection fields carry only a NotEmptyRule, so any non-empty value passes. Example: a county
     * string with one character is accepted.
     */
    fun countySelectionValidator(resourceHelper: ContextResources) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                NotEmptyRule(resourceHelper.getString(R.string.pleaseEnterCountySelection))
            )
        )
    )

    fun citySelectionValidator(resourceHelper: ContextResources) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                NotEmptyRule(resourceHelper.getString(R.string.pleaseEnterCitySelection))
            )
        )
    )

    fun neighbourhoodSelectionValidator(resourceHelper: ContextResources) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                NotEmptyRule(resourceHelper.getString(R.string.pleaseEnterNeighbourhoodSelection))
            )
        )
    )

    /**
     * There is no NotEmptyRule here, so an empty value fails only through the 10-character minimum
     * and shows the pleaseEnterPhone message.
     */
    fun phoneNumberValidator(resourceHelper: ContextResources) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                MinLengthRule(resourceHelper.getString(R.string.pleaseEnterPhone), 10)
            )
        )
    )

    /**
     * No ContextResources is taken here, so the error text comes from whatever the supplied
     * EmailValidator produces.
     */
    fun emailValidator(mailValidator: EmailValidator) = FieldState(
        validator = mailValidator
    )

    /**
     * Builds the same single 10-character rule with the same message as phoneNumberValidator.
     */
    fun phoneValidator(resourceHelper: ContextResources) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                MinLengthRule(resourceHelper.getString(R.string.pleaseEnterPhone), 10)
            )
        )
    )
}
