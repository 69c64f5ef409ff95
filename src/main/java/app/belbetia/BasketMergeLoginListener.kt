/*
 * Handles the action replayed after login. For a place-payment action whose extras hold a product
 * list, it loads the user's remote basket. It then merges the items held before login into that
 * basket with BasketItemConverter and passes the result to BelbeTiaController.placeOrder.
 * basketMergeProgress goes to LOADING before the call and back to IDLE on both outcomes, and
 * failures are posted to basketErrorAfterMerge. onProceed only reloads the basket.
 */
package app.belbetia

import androidx.lifecycle.MutableLiveData

import basket.checkout.BasketItemConverter
import basket3.BasketLoader
import basket3.BasketRemoteSource
import basket3.BasketRequest
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.rentalin.shopping.basket.BasketAction
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsPresenter
import com.v2.payment.basket.data.BasketResponse
import datasource.UseCaseController.LoadState

class BasketMergeLoginListener(
    private val basketUseCase: BasketRemoteSource,
    basketSuccessAfterMerge: MutableLiveData<BasketResponse>,
    private val basketErrorAfterMerge: MutableLiveData<Throwable>,
    private val basketMergeProgress: MutableLiveData<LoadState>,
    private val loggedUserController: BelbeTiaController,
    private val basketDataController: BasketLoader,
    private val converter: BasketItemConverter
) : BasketItemsPresenter.BasketActionListener {
    override fun onAction(
        actionAfterLogin: BasketAction.ActionType,
        actionAfterLoginExtras: java.util.HashMap<String, Any>?
    ) {
        val isActionPlacePayment = actionAfterLogin == BasketAction.ActionType.ACTION_PLACEPAYMENT

        // The value is false for null extras, a missing key or a non-List value, so no request is
        // made in those cases.
        val isActionPlacePaymentFilledWithProducts =
            actionAfterLoginExtras != null && actionAfterLoginExtras["PLACE_PAYMENT_PRODUCTS"] is List<*>

        // Both conditions must hold. For example, ACTION_PLACEPAYMENT with PLACE_PAYMENT_PRODUCTS
        // set to a String does nothing.
        if (isActionPlacePayment && isActionPlacePaymentFilledWithProducts) {
            updateMergeProgress(LoadState.LOADING)
            // On success the list is read again from the extras, and filterIsInstance drops
            // elements that are not ClsBasketItem, so a list of [item, null] merges only item.
            // placeOrder then sets its own loading state.
            basketUseCase.execute(
                null,
                onSuccess = { data ->
                    updateMergeProgress(LoadState.IDLE)
                    val anonymousUserBasketItems: List<ClsBasketItem> =
                        (actionAfterLoginExtras?.get("PLACE_PAYMENT_PRODUCTS") as List<*>).filterIsInstance<ClsBasketItem>()
                    loggedUserController.placeOrder(converter.mergeBasketItems(basketItemsBeforeMergeBasket = anonymousUserBasketItems
                        , basketResponse = data))
                },
                onFail = {
                    updateMergeProgress(LoadState.IDLE)
                    basketErrorAfterMerge.setValue(it)
                },
                request = BasketRequest()
            )
        }
    }

    override fun onProceed() {
        basketDataController.fetchBasket()
    }

    /**
     * LiveData.setValue must run on the main thread, so the remote callbacks that call this must
     * be delivered there.
     */
    private fun updateMergeProgress(state: LoadState) {
        basketMergeProgress.setValue(state)
    }
}
