/*
 * Supplies objects for wiring one feature: a constant terms address, a MasterPassManager built
 * from a context and a FetchMasterpassTokenUseCase, three input-field validators, a character
 * filter and a Calendar. The validators share one shape. Each is a FieldState around a
 * BaseFieldValidator holding exactly one rule. The rule's error text is read from ContextResources
 * when the method runs, so an existing FieldState keeps the text it was built with. Each call
 * builds a new object, except getTermsUrl and getProvider, which return a constant and the
 * NonLetterFilter instance itself.
 */
package app.di.providers

import android.content.Context
import app.ContextResources
import app.config.BaseFieldValidator
import app.config.FieldState
import app.masterpass2.FetchMasterpassTokenUseCase
import app.masterpass3.MasterPassManager
import com.elrino.R
import java.util.Calendar
import text.words.TextWords
import textfilter.AbstractCharFilter
import textfilter.NonLetterFilter
import validation.MinLengthRule
import validation.NameSurnameRule

class MasterpassProvider {

    companion object

    fun getTermsUrl() = "https://www.masterpassturkiye.com/TermsAndConditions.aspx"

    fun createExpireTokenHandler(
        context: Context,
        masterpassExpireTokenUseCase: FetchMasterpassTokenUseCase
    ) = MasterPassManager(context, masterpassExpireTokenUseCase)

    /**
     * Names are checked by NameSurnameRule with TextWords.
     */
    fun nameAndSurnameValidation(
        resourceHelper: ContextResources
    ) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                NameSurnameRule(
                    errorMessage = resourceHelper.getString(R.string.pleaseEnterNameAndSurname),
                    nameSurnameValidatorHelper = TextWords
                )
            )
        )
    )

    /**
     * Only a MinLengthRule with a minimum of 10 is attached, so no other format rule applies to
     * this field.
     */
    fun phoneValidation(
        resourceHelper: ContextResources
    ) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                MinLengthRule(
                    errorMessage = resourceHelper.getString(R.string.pleaseEnterPhone),
                    minLength = 10
                )
            )
        )
    )

    /**
     * The count 1 is passed both as the message format argument and as minLength, so both must
     * change together to keep the message accurate.
     */
    fun cardNameValidation(
        resourceHelper: ContextResources
    ) = FieldState(
        validator = BaseFieldValidator(
            rule = listOf(
                MinLengthRule(
                    errorMessage = resourceHelper.getFormattedString(
                        R.string.please_enter_card_name_min_length,
                        1
                    ),
                    minLength = 1
                )
            )
        )
    )

    fun getProvider(): AbstractCharFilter = NonLetterFilter

    /**
     * Calendar.getInstance returns a new Calendar set to the current time in the default zone and
     * locale on every call.
     */
    fun calendar(): Calendar = Calendar.getInstance()
}
