/*
 * Builds a use case controller for order confirmation and derives from it the LiveData a confirm
 * screen needs: error text, a loading flag, the raw result, an initial button state and the button
 * label. Pass the controller returned by createSource to each derived method so they all observe
 * the same request.
 */
package confirmorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.factory.checkout.ConfirmOrderUseCase
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.order.refund.confirm.view.ConfirmOrderBottomSheetFragment
import com.v2.ui.commonviews.GGProgressButton
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.toErrorMessage
import extensions.mapWithDefault

internal class ConfirmOrderMapper {

    fun createSource(confirmOrderUseCase: ConfirmOrderUseCase): UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult> {
        return UseCaseControllerImpl.create(confirmOrderUseCase)
    }

    fun errorMessage(
        source: UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>,
        resourceHelper: ContextResources
    ): LiveData<String> {
        return source.result.getErrors().mapWithDefault { error ->
            error?.toErrorMessage(resourceHelper)
        }
    }

    /**
     * True only while the state is LOADING; any other state maps to false.
     */
    fun isLoading(source: UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>): LiveData<Boolean> {
        return source.loadState.mapLiveData { loadState ->
            loadState == UseCaseController.LoadState.LOADING
        }
    }

    /**
     * Creates a new MutableLiveData per call, starting in DefaultState, so each caller owns its
     * own button state.
     */
    fun initialButtonState(): MutableLiveData<GGProgressButton.ButtonState> {
        return MutableLiveData(GGProgressButton.ButtonState.DefaultState)
    }

    /**
     * The label is the sale code from the fragment's data, read once at call time rather than
     * observed.
     */
    fun buttonText(fragment: ConfirmOrderBottomSheetFragment): String {
        return fragment.fragmentData.saleCode
    }

    fun observeResult(source: UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>): LiveData<ClsResponseBaseWithResult?> {
        return source.result.getData()
    }

    companion object
}
