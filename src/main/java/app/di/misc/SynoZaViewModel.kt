/*
 * Maps the selected rating radio-button id to an emoji index of 1, 3 or 5 on a form state, which
 * initValidator must supply before any rating is chosen.
 */
package app.di.misc

import app.base.BaseViewModel
import com.elrino.R.id as ViewIds
import payment.v2.token.SynoZaFormState

class SynoZaViewModel : BaseViewModel() {

    lateinit var validator: SynoZaFormState

    /**
     * A matching id before initValidator throws UninitializedPropertyAccessException; any other id
     * leaves emojiIndex unchanged.
     */
    val ratingSelectedListener: (Int) -> Unit = { id: Int ->
        when (id) {
            ViewIds.rateAndCommentNegativeRB -> validator.emojiIndex = 1
            ViewIds.rateAndCommentNeutralRB -> validator.emojiIndex = 3
            ViewIds.rateAndCommentPositiveRB -> validator.emojiIndex = 5
        }
        Unit
    }

    fun initValidator(synoZaValidator: SynoZaFormState) {
        validator = synoZaValidator
    }
}
