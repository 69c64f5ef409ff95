/*
 * Backs a seller profile screen by merging four response streams into one SellerProfilePresenter
 * and driving favorite, message and navigation events from it. Each stream handler rebuilds the
 * presenter, copying the three parts it did not receive from the current value, so the result
 * holds the latest non-null value of each part. Profile loading and favorite add or delete go
 * through use cases. Each call sets showProgress true before it starts, and its callback clears
 * it. Navigation and one-shot UI events go out through the router and the ContentTrigger and
 * MutableContent holders, which the screen observes.
 */
package app.di.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.base.BaseViewModel
import app.factory.AddSellerFavorite
import app.factory.DeleteSellerFavorite
import app.factory.GetSellerProfile
import app.seller.navigation.SellerActionNavigator
import app.sellerprofile.model.UserNameRequest
import com.elrino.R
import com.v2.sellerprofile.data.AddOrDeleteSellerFavoriteResponse
import com.v2.sellerprofile.data.SellerProfileResponse
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse
import com.v2.sellerprofile.data.SellerRatingResponse
import com.v2.sellerprofile.data.SellerRatingScoresResponse
import datasource.ContentTrigger
import datasource.MutableContent
import extensions.toErrorMessage
import extensions.orFalse

class SellerProfileViewModel(
    sellerProfileSuccessResponse: LiveData<SellerProfileResponse>,
    sellerRatingSuccessResponse: LiveData<SellerRatingResponse>,
    ratingQuestionsSuccessResponse: LiveData<SellerRatingQuestionsResponse>,
    ratingScoresResponse: LiveData<SellerRatingScoresResponse>,
    private val addSelllerToFavoriteUseCase: AddSellerFavorite,
    private val deleteSelllerToFavoriteUseCase: DeleteSellerFavorite,
    private val userName: String,
    private val sellerProfileRouter: SellerActionNavigator,
    private val getSellerProfileUseCase: GetSellerProfile,
    private val resourceHelper: ContextResources
) : BaseViewModel() {

    /**
     * Null until the first source emits or loadSellerProfile succeeds, so every reader here uses
     * safe calls except setFavorite.
     */
    private val sellerProfileUiModel = MediatorLiveData<SellerProfilePresenter>()
    private val showProgress = MutableLiveData(false)
    /**
     * Starts true and is only recomputed after a stream handler updates the presenter, so it stays
     * true until one of them runs.
     */
    private val ticketVisible = MutableLiveData(true)
    private val closePage = ContentTrigger()
    private val sellerProfileRouterMethod = ContentTrigger()
    private val updateFavoriteButton = MutableContent<Boolean>()
    private val showMessageDialog = MutableContent<String?>()
    /**
     * Receives the new favorite flag from setFavorite after an add or delete succeeds.
     */
    private val sellerRating = MutableContent<Boolean>()

    /**
     * MediatorLiveData observes these sources only while it has active observers itself, so the
     * handlers run only once the screen observes sellerProfileUiModel.
     */
    init {
        sellerProfileUiModel.addSource(sellerProfileSuccessResponse)
        { onProfileSuccess(it) }
        sellerProfileUiModel.addSource(sellerRatingSuccessResponse)
        { onSellerRatingSuccess(it) }
        sellerProfileUiModel.addSource(ratingQuestionsSuccessResponse)
        { onRatingQuestionsSuccess(it) }
        sellerProfileUiModel.addSource(ratingScoresResponse)
        { onRatingScoresSuccess(it) }
    }

    fun getSellerRating(): MutableContent<Boolean> = sellerRating

    fun getSellerProfileRouterMethod(): ContentTrigger = sellerProfileRouterMethod

    fun getUpdateFavoriteButton(): MutableContent<Boolean> = updateFavoriteButton

    fun getShowProgress(): MutableLiveData<Boolean> = showProgress

    fun getSellerProfileUiModel(): MediatorLiveData<SellerProfilePresenter> = sellerProfileUiModel

    fun getTicketVisible(): MutableLiveData<Boolean> = ticketVisible

    fun getClosePage(): ContentTrigger = closePage

    fun getShowMessageDialog(): MutableContent<String?> = showMessageDialog

    /**
     * True adds and false deletes, both for the same userName request. For example, false calls
     * the delete use case, and on success the presenter's favorite flag becomes false. Both paths
     * share responseFail.
     */
    fun addSellerToFavorite(addSellerToFavoriteBoolean: Boolean) {
        showProgress.value = true
        val sellerNameRequest = UserNameRequest(userName)

        if (addSellerToFavoriteBoolean.not()) {
            deleteSelllerToFavoriteUseCase.execute(
                onSuccess = ::deleteFavoriteResponseSuccess,
                onFail = ::responseFail,
                request = sellerNameRequest
            )
        } else {
            addSelllerToFavoriteUseCase.execute(
                onSuccess = ::addFavoriteResponseSuccess,
                onFail = ::responseFail,
                request = sellerNameRequest
            )
        }
    }

    /**
     * The result goes to handleGetProfileResponse, not onProfileSuccess, so this path does not
     * recompute ticketVisible.
     */
    fun loadSellerProfile() {
        showProgress.value = true
        val sellerNameRequest = UserNameRequest(userName)
        getSellerProfileUseCase.execute(
            onSuccess = ::handleGetProfileResponse,
            onFail = ::responseFail,
            request = sellerNameRequest
        )

    }

    /**
     * Null emissions are ignored and keep the previous presenter. If rating data arrived first,
     * the presenter holds a null profile, and this fills it in while keeping that rating data.
     */
    private fun onProfileSuccess(sellerProfileModel: SellerProfileResponse?) {
        sellerProfileModel?.let {
            sellerProfileUiModel.value =
                SellerProfilePresenter(
                    userName,
                    it,
                    sellerProfileUiModel.value?.getRatingResponse(),
                    sellerProfileUiModel.value?.getRatingQuestions(),
                    sellerProfileUiModel.value?.getRatingScores(),
                    resourceHelper
                )
            updateVisibilities()
        }
    }

    /**
     * Same merge as onProfileSuccess, but this replaces only the rating part.
     */
    private fun onSellerRatingSuccess(sellerRatingModel: SellerRatingResponse?) {
        sellerRatingModel?.let {
            sellerProfileUiModel.value =
                SellerProfilePresenter(
                    userName,
                    sellerProfileUiModel.value?.getProfile(),
                    sellerRatingModel,
                    sellerProfileUiModel.value?.getRatingQuestions(),
                    sellerProfileUiModel.value?.getRatingScores(),
                    resourceHelper
                )
            updateVisibilities()
        }
    }

    /**
     * Replaces only the rating questions part and keeps the other three.
     */
    private fun onRatingQuestionsSuccess(sellerRatingQuestions: SellerRatingQuestionsResponse?) {
        sellerRatingQuestions?.let {
            sellerProfileUiModel.value =
                SellerProfilePresenter(
                    userName,
                    sellerProfileUiModel.value?.getProfile(),
                    sellerProfileUiModel.value?.getRatingResponse(),
                    sellerRatingQuestions,
                    sellerProfileUiModel.value?.getRatingScores(),
                    resourceHelper
                )
            updateVisibilities()
        }
    }

    /**
     * Replaces only the rating scores part and keeps the other three.
     */
    private fun onRatingScoresSuccess(ratingScoresModel: SellerRatingScoresResponse?) {
        ratingScoresModel?.let {
            sellerProfileUiModel.value =
                SellerProfilePresenter(
                    userName,
                    sellerProfileUiModel.value?.getProfile(),
                    sellerProfileUiModel.value?.getRatingResponse(),
                    sellerProfileUiModel.value?.getRatingQuestions(),
                    ratingScoresModel,
                    resourceHelper
                )
            updateVisibilities()
        }
    }

    /**
     * A null favorite counts as false through orFalse, so it also leads to the add call. In that
     * case showProgress stays true across the chained request and is cleared by its callback.
     */
    private fun handleGetProfileResponse(it: SellerProfileResponse) {
        sellerProfileUiModel.value = SellerProfilePresenter(
            userName,
            it,
            sellerProfileUiModel.value?.getRatingResponse(),
            sellerProfileUiModel.value?.getRatingQuestions(),
            sellerProfileUiModel.value?.getRatingScores(),
            resourceHelper
        )
        // A seller that is not a favorite yet gets added right after the profile loads
        if (it.favorite.orFalse().not()) addSellerToFavorite(true) else showProgress.value = false
    }

    /**
     * Shared by all three use cases, so a failure in any of them shows only the converted error
     * text and leaves the presenter unchanged.
     */
    private fun responseFail(it: Throwable) {
        showProgress.value = false
        showMessageDialog.setValue(it.toErrorMessage(resourceHelper))
    }

    /**
     * When the response has no result text, the generic process_completed string is shown instead.
     */
    private fun deleteFavoriteResponseSuccess(it: AddOrDeleteSellerFavoriteResponse) {
        showProgress.value = false
        showMessageDialog.setValue(it.result ?: resourceHelper.getString(R.string.process_completed))
        setFavorite(false)
    }

    private fun addFavoriteResponseSuccess(it: AddOrDeleteSellerFavoriteResponse) {
        showProgress.value = false
        showMessageDialog.setValue(it.result ?: resourceHelper.getString(R.string.process_completed))
        setFavorite(true)
    }

    /**
     * Expects a presenter to already exist. The profile's favorite field is changed in place, and
     * the same object is then assigned back so that observers of sellerProfileUiModel get a fresh
     * dispatch.
     */
    private fun setFavorite(isFavorite: Boolean) {
        sellerRating.setValue(isFavorite)
        val resultTemp = sellerProfileUiModel.value!!
        resultTemp.getProfile()?.let {
            it.favorite = isFavorite
        }
        sellerProfileUiModel.value = resultTemp
    }

    /**
     * The ticket shows the inverse of isIdentityVerified. For example, true gives false, which
     * hides the ticket.
     */
    private fun updateVisibilities() {
        // postValue delivers on the main thread later, not immediately. With no presenter, or a
        // null ask-question flag, the ticket stays visible.
        ticketVisible.postValue(!sellerProfileUiModel.value?.isIdentityVerified().orFalse())
    }

    /**
     * Each of these open methods forwards straight to one router call with no arguments; the
     * router decides the destination.
     */
    fun openAllScore() {
        sellerProfileRouter.openSeltaLia()
    }

    fun openAllAnswer() {
        sellerProfileRouter.openProductList()
    }

    fun openAllComment() {
        sellerProfileRouter.openMessageDetail()
    }

    /**
     * Only fires the event; the observing screen does the actual closing.
     */
    fun triggerBackButton() {
        closePage.trigger()
    }

    /**
     * Emits the opposite of the current favorite flag, so true emits false. It does nothing when
     * there is no profile or the flag is null, and it does not call either use case itself.
     */
    fun updateFavoriteMethod() {
        if (sellerProfileUiModel.value?.getProfile()?.favorite != null) {
            updateFavoriteButton.setValue(!sellerProfileUiModel.value?.getProfile()?.favorite!!)
        }
    }

    /**
     * A verified seller's id goes out through the same showMessageDialog stream used for result
     * and error texts. Otherwise the router event fires instead.
     */
    fun showMessageDialog() {
        if (sellerProfileUiModel.value?.isIdentityVerified().orFalse()) {
            showMessageDialog.setValue(sellerProfileUiModel.value?.getSellerId())
        } else {
            sellerProfileRouterMethod.trigger()
        }
    }

    /**
     * Fires when "show more" is tapped; the screen then expands the description.
     */
    val popEvent = ContentTrigger()

    /**
     * Only fires popEvent. The expanding is done by the screen that observes it.
     */
    fun showMoreClicked() {
        popEvent.trigger()
    }
}
