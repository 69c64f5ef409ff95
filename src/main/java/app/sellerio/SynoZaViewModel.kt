/*
 * Drives a rating form. It turns the injected initial response into a SynoZaUiState, validates the
 * form on confirm, and submits a request built from the validator through the use case. A submit
 * sets loading to true, and the success or fail callback clears it before publishing its message.
 */
package app.sellerio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.base.BaseViewModel
import app.config.FieldState
import app.config2.RatingComment
import app.config2.RatingDsr
import app.config2.RatingNps
import app.config2.SaveSellerRateRequest
import app.weldador.SynoZaSubmitUseCase
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.synoza.data.SynoZaResponse
import datasource.MutableContent
import extensions.orFalse
import extensions.toErrorMessage
import payment.v2.token.SynoZaFormState

class SynoZaViewModel(
    synoZaInitialResponse: LiveData<SynoZaResponse>,
    private val saveSellerRateUseCase: SynoZaSubmitUseCase,
    val synoZaValidator: SynoZaFormState,
    private val resourceHelper: ContextResources,
) : BaseViewModel() {

    private val _initialResponse = synoZaInitialResponse
    /**
     * A MediatorLiveData observes its sources only while it has an active observer, so
     * onInitialResponse runs only once rateState is observed.
     */
    private val _rateState = MediatorLiveData<SynoZaUiState>()
    private val _isLoading = MutableLiveData(false)
    private val _isRatingEnabled = MutableLiveData(true)
    private val _errorMessage = MutableContent<String>()
    private val _successMessage = MutableContent<String>()

    val validationState: FieldState<String>
        get() = synoZaValidator.commentValidator

    val loadingState: MutableLiveData<Boolean>
        get() = _isLoading

    val initialResponse: LiveData<SynoZaResponse>
        get() = _initialResponse

    val errorMessage: MutableContent<String>
        get() = _errorMessage

    val getRatingEnabled: MutableLiveData<Boolean>
        get() = _isRatingEnabled

    val successMessage: MutableContent<String>
        get() = _successMessage

    val rateState: MediatorLiveData<SynoZaUiState>
        get() = _rateState

    init {
        _rateState.addSource(_initialResponse, ::onInitialResponse)
    }

    private fun responseFail(e: Throwable) {
        _isLoading.value = false
        _errorMessage.setValue(e.toErrorMessage(resourceHelper))
    }

    private fun responseSuccess(result: ClsResponseBaseWithResult) {
        _isLoading.value = false
        _successMessage.setValue(result.result)
    }

    /**
     * With an argument, only the loading flag changes, through postValue, so it may be called off
     * the main thread. Without one, rating is enabled only when the current state has a rateable
     * sale, and a null state disables it.
     */
    private fun updateSubmitEnabled(isLoading: Boolean? = null) {
        isLoading?.let {
            _isLoading.postValue(it)
        } ?: run {
            _isRatingEnabled.value = _rateState.value?.hasRateableSale.orFalse()
        }
    }

    private fun onInitialResponse(response: SynoZaResponse?) {
        // A null response is ignored, leaving the previous state and enabled flag as they were.
        response?.let {
            _rateState.value = it.uiModel
            updateSubmitEnabled()
        }
    }

    /**
     * Reads the validator's current selections, NPS score, emoji index and comment when called.
     * onConfirm calls it only after validate reports success.
     */
    private fun buildRateRequest(): SaveSellerRateRequest {
        val dsrRequest = RatingDsr(
            questions = synoZaValidator.selectedItems
        )
        val npsRequest = RatingNps(
            score = synoZaValidator.npsScore
        )
        // The comment field value must be a non-null String here, or this throws.
        val commentRequest = RatingComment(
            rating = synoZaValidator.emojiIndex,
            text = synoZaValidator.commentValidator.getValidator().value
        )
        return SaveSellerRateRequest(
            comment = commentRequest,
            nps = npsRequest,
            dsr = dsrRequest
        )
    }

    private fun submitRating() {
        // Cleared by whichever of responseSuccess or responseFail the use case invokes.
        _isLoading.value = true
        val request = buildRateRequest()

        saveSellerRateUseCase.execute(
            onSuccess = ::responseSuccess,
            onFail = ::responseFail,
            request = request
        )
    }

    /**
     * A missing UI state counts as not recommended. On failure, the validator's message is shown,
     * or the generic missing-info string if it gives none.
     */
    fun onConfirm() {
        val recommended = _rateState.value?.isRecommendedSeller ?: false
        val result = synoZaValidator.validate(recommended)

        if (result.first) {
            submitRating()
        } else {
            _errorMessage.setValue(
                result.second ?: resourceHelper.getString(R.string.missingInfo)
            )
        }
    }
}
