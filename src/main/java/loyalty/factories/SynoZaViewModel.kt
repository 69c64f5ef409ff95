/*
 * Holds the rating-row state for the SynoZa form. loadInitialStars must run first: it fills the
 * lateinit resources and validator and publishes a row with nothing selected. Each selectRating
 * then stores the score on the validator and publishes a fresh RateUserStars with that index
 * highlighted.
 */
package loyalty.factories

import androidx.lifecycle.MutableLiveData

import app.ContextResources
import app.base.BaseViewModel

import payment.v2.token.SynoZaFormState

class SynoZaViewModel : BaseViewModel() {

    lateinit var resources: ContextResources
    lateinit var validator: SynoZaFormState

    val ratingStars = MutableLiveData<RateUserStars>(null)

    fun loadInitialStars(resourceHelper: ContextResources, synoZaValidator: SynoZaFormState) {
        this.resources = resourceHelper
        this.validator = synoZaValidator
        ratingStars.value = RateUserStars(-1, this.resources)
    }

    /**
     * Calling this before loadInitialStars throws UninitializedPropertyAccessException. The rating
     * is both the stored npsScore and the highlighted index, so it must lie in -1..10.
     */
    fun selectRating(rating: Int) {
        validator.npsScore = rating
        ratingStars.value = RateUserStars(rating, resources)
    }
}
