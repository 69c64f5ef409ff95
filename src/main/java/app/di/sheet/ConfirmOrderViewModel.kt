/*
 * Drives the order confirmation sheet. onConfirmClicked puts the progress button into loading and
 * asks the repository to confirm. The init block then maps the repository's successResponse and
 * errorMessage into ConfirmOrderState values on results, setting the button to completed or error.
 * The other click handlers push cancel, retry and close states straight into results. isLoading
 * reads loadingState and treats a null value as false.
 */
package app.di.sheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.factory.checkout.ConfirmOrderViewModel as ConfirmOrderRepository
import com.v2.ui.commonviews.GGProgressButton
import datasource.MutableContent
import extensions.orFalse

class ConfirmOrderViewModel(
    val progress: LiveData<Boolean>,
    private val repository: ConfirmOrderRepository,
    val progressButtonState: MutableLiveData<GGProgressButton.ButtonState>
) : BaseViewModel() {

    val loadingState = MutableLiveData(false)
    val results = MutableContent<ConfirmOrderState>()

    val isLoading
        get() = loadingState.value.orFalse()

    init {
        // The when picks the state for each success emission; a null response maps to FailureState
        // and leaves the button state unchanged.
        results.addSource(repository.successResponse) {
            when (it) {
                null -> ConfirmOrderState.FailureState
                else -> {
                    progressButtonState.value = GGProgressButton.ButtonState.CompletedState
                    ConfirmOrderState.SuccessState
                }
            }
        }
        results.addSource(repository.errorMessage) {
            progressButtonState.value = GGProgressButton.ButtonState.ErrorState
            ConfirmOrderState.Error(it)
        }
    }

    fun onRetryClicked() {
        results.setValue(ConfirmOrderState.RefreshState)
    }

    fun onConfirmClicked() {
        progressButtonState.value = GGProgressButton.ButtonState.LoadingState
        repository.confirmOrder()
    }

    fun onCancelClicked() {
        results.setValue(ConfirmOrderState.CancelState)
    }

    fun onDismissClicked() {
        results.setValue(ConfirmOrderState.CloseState)
    }

    sealed class ConfirmOrderState {
        object SuccessState : ConfirmOrderState()
        object FailureState : ConfirmOrderState()
        object CancelState : ConfirmOrderState()
        object RefreshState : ConfirmOrderState()
        object CloseState : ConfirmOrderState()
        data class Error(val message: String) : ConfirmOrderState()
    }
}
