/*
 * Turns add-to-basket deep-link data into a basket add request, runs it through the use case, and
 * moves the app to the basket tab however the call ends. addToBasket shows a popup first, and both
 * callbacks dismiss it before selecting the basket tab. On failure, a dialog is shown only for a
 * CodedException with a detail message. On success, an "AddCart" event is sent and the returned
 * item count is passed to the activity.
 */
package basket4

import android.content.Context
import app.CodedException
import app.DialogHelper
import app.NavigationManager
import app.basket.AddItemsToBasketUseCase
import app.callback.AppUtils
import app.deeplink.basket.AddToBasketDeepLinkData
import app.network.injection.RuleSet
import com.elrino.utils.MivetraManager
import com.v2.model.basket.AddItemsToBasketResponse
import com.v2.model.basket.AddToBasketItem
import com.v2.model.basket.ShoppingBasketAddRequest
import navigation2.TabHelper

class AddToBasketHandler(
    private var addItemsToBasketUseCase: AddItemsToBasketUseCase,
    private var ggFragmentManager: NavigationManager,
    private val context: Context,
    private val dialogHelper: DialogHelper
) {
    companion object

    fun addToBasket(data: AddToBasketDeepLinkData) {
        ggFragmentManager.showPopupForCurrentApp()

        val addRequest = buildAddRequest(data)
        val ruleSet = RuleSet<AddItemsToBasketUseCase.AddItemsRequestParams, AddItemsToBasketResponse>()
        addItemsToBasketUseCase.execute(ruleSet,
            ::onAddToBasketSuccess,
            ::responseFail,
            addRequest)
    }

    private fun buildAddRequest(addToBasketDeepLinkData: AddToBasketDeepLinkData): AddItemsToBasketUseCase.AddItemsRequestParams {
        // variantIds and amounts are matched to productIds by position, and either list may be
        // null or shorter. For productIds [5, 6] with amounts [3], the amounts are 3 and 1.
        val productItems = addToBasketDeepLinkData.productIds.mapIndexed { index, productId ->
            // A variant id of 0 is sent as no variant.
            val variantId = addToBasketDeepLinkData.variantIds?.getOrNull(index)?.takeIf { it != 0L }
            val amount = addToBasketDeepLinkData.amounts?.getOrNull(index) ?: 1
            AddToBasketItem(
                productId,
                variantId,
                amount
            )
        }
        val shoppingBasketAddRequest = ShoppingBasketAddRequest(productItems)
        return AddItemsToBasketUseCase.AddItemsRequestParams(shoppingBasketAddRequest)
    }

    private fun responseFail(throwable: Throwable) {
        // An empty detail or any other throwable shows no dialog, but the popup is still dismissed
        // and the basket tab is still selected.
        if (throwable is CodedException && throwable.detail.isNotEmpty()) {
            dialogHelper.showDialog(context) {
                setMessage(throwable.detail)
            }
        }
        ggFragmentManager.dismissPopup()
        ggFragmentManager.selectTab(TabHelper.Tab.TAB_BASKET)
    }

    private fun onAddToBasketSuccess(shoppingBasketEntity: AddItemsToBasketResponse) {
        ggFragmentManager.dismissPopup()
        MivetraManager.getInstance().sendEvent("AddCart")
        // The response count is narrowed to Int for the activity call.
        val basketItemCount = shoppingBasketEntity.basketItemCount.toInt()
        AppUtils.hideActivityLoading(ggFragmentManager.currentActivity, basketItemCount)
        ggFragmentManager.selectTab(TabHelper.Tab.TAB_BASKET)
    }
}
