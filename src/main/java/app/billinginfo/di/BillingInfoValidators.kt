/*
 * Supplies one FieldState per billing form field, each wrapping the validator that decides whether
 * the field's input is accepted. Most wrap a BaseFieldValidator holding a single rule, with its
 * error text resolved from string resources when the provider runs. The identity number, name and
 * required-field entries delegate to dedicated validator classes instead of a rule list. Each call
 * returns a new FieldState.
 */
package app.billinginfo.di

import app.ContextResources
import app.config.BaseFieldValidator
import app.config.FieldState
import app.config.IdentityNumberValidator
import app.config.NameAndSurnameValidator
import app.config.RequiredFieldsValidator
import app.model.provider.TcknValidator
import com.elrino.R
import dagger.Module
import dagger.Provides
import validation.MinLengthRule
import validation.NotEmptyRule
import validation.OptionalMinLengthRule
import validation.RegexRule

@Module
class BillingInfoValidators {
    /**
     * Address input must be non-empty.
     */
    @Provides
    fun provideAddressValidator(resourceHelper: ContextResources) =
        FieldState(
            validator = BaseFieldValidator(
                rule = listOf(
                    NotEmptyRule(
                        errorMessage = resourceHelper.getString(R.string.pleaseEnterAddress)
                    )
                )
            )
        )

    /**
     * City must be non-empty and uses the city-selection message.
     */
    @Provides
    fun provideCityValidator(resourceHelper: ContextResources) =
        FieldState(
            validator = BaseFieldValidator(
                rule = listOf(
                    NotEmptyRule(
                        errorMessage = resourceHelper.getString(R.string.pleaseEnterCitySelection)
                    )
                )
            )
        )

    /**
     * County must be non-empty, reported with the county-selection message.
     */
    @Provides
    fun provideCountyValidator(resourceHelper: ContextResources) =
        FieldState(
            validator = BaseFieldValidator(
                rule = listOf(
                    NotEmptyRule(
                        errorMessage = resourceHelper.getString(R.string.pleaseEnterCountySelection)
                    )
                )
            )
        )

    /**
     * Fax uses OptionalMinLengthRule with a minimum of 10, while the phone provider below uses
     * MinLengthRule with the same length.
     */
    @Provides
    fun provideFaxValidator(resourceHelper: ContextResources) =
        FieldState(
            validator = BaseFieldValidator(
                rule = listOf(
                    OptionalMinLengthRule(
                        errorMessage = resourceHelper.getString(R.string.pleaseEnterFax),
                        minLength = 10
                    )
                )
            )
        )

    /**
     * Identity-number checking is delegated entirely to IdentityNumberValidator, which receives
     * the injected TcknValidator; no rule list is built here.
     */
    @Provides
    fun provideTcknValidator(
        resourceHelper: ContextResources,
        tcknValidator: TcknValidator
    ) = FieldState(IdentityNumberValidator(resourceHelper, tcknValidator))

    @Provides
    fun provideKepAddressValidator(resourceHelper: ContextResources) =
        FieldState(
            validator = BaseFieldValidator(
                rule = listOf(
                    RegexRule(
                        regex = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}@..*\\.kep\\.tr\$",
                        errorMessage = resourceHelper.getString(R.string.pleaseEnterKepAddress)
                    )
                )
            )
        )

    /**
     * Uses the same rule and message as provideCityValidator.
     */
    @Provides
    fun provideCitySelectionValidator(resourceHelper: ContextResources) =
        FieldState(
            validator = BaseFieldValidator(
                rule = listOf(
                    NotEmptyRule(
                        errorMessage = resourceHelper.getString(R.string.pleaseEnterCitySelection)
                    )
                )
            )
        )

    /**
     * Name and surname checks come from NameAndSurnameValidator rather than a rule list.
     */
    @Provides
    fun provideRequiredFieldValidator(resourceHelper: ContextResources) =
        FieldState(NameAndSurnameValidator(resourceHelper))

    /**
     * Neighbourhood must be non-empty, reported with the neighbourhood-selection message.
     */
    @Provides
    fun provideNeighbourhoodValidator(resourceHelper: ContextResources) =
        FieldState(
            validator = BaseFieldValidator(
                rule = listOf(
                    NotEmptyRule(
                        errorMessage = resourceHelper.getString(R.string.pleaseEnterNeighbourhoodSelection)
                    )
                )
            )
        )

    /**
     * The phone number needs a length of at least 10.
     */
    @Provides
    fun providePhoneValidator(resourceHelper: ContextResources) =
        FieldState(
            validator = BaseFieldValidator(
                rule = listOf(
                    MinLengthRule(
                        minLength = 10,
                        errorMessage = resourceHelper.getString(R.string.pleaseEnterPhone)
                    )
                )
            )
        )

    /**
     * Required-field checking is delegated to RequiredFieldsValidator.
     */
    @Provides
    fun provideRequiredValidator(resourceHelper: ContextResources) =
        FieldState(RequiredFieldsValidator(resourceHelper))

    /**
     * The zip code uses OptionalMinLengthRule with a minimum of 5.
     */
    @Provides
    fun provideZipCodeValidator(resourceHelper: ContextResources) =
        FieldState(
            validator = BaseFieldValidator(
                rule = listOf(
                    OptionalMinLengthRule(
                        errorMessage = resourceHelper.getString(R.string.pleaseEnterZipCode),
                        minLength = 5
                    )
                )
            )
        )
}
