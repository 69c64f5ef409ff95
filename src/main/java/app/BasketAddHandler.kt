/*
 * Adds one unit of a single product to the shopping basket from three kinds of source item:
 * catalogue products, watch items and collection products. Each entry point shows a popup, builds
 * a one-item request and hands it to the use case with a success callback and a failure callback.
 * On success the popup closes, the session's basket count is replaced by the server's count, an
 * "AddCart" event is sent and the result is shown. On failure a coded error's detail is shown when
 * present, and the popup always closes.
 */
package app

import analytics.AnalyticsReporter
import app.basket.AddItemsToBasketUseCase
import app.callback.AppUtils
import app.network.injection.RuleSet
import collection.detail.ProductDialogs
import com.elrino.utils.MivetraManager
import com.obvevex.connection.responseclasses.ClsProduct
import com.obvevex.connection.responseclasses.ClsWatchItem
import com.v2.collections.data.CollectionProduct
import com.v2.model.basket.AddItemsToBasketResponse
import com.v2.model.basket.AddToBasketItem
import com.v2.model.basket.ShoppingBasketAddRequest
import user.UserSessionManager

class BasketAddHandler(
    private val collectionDetailDialogHelper: ProductDialogs,
    private val ggFragmentManager: NavigationManager,
    private val addItemsToBasketUseCase: AddItemsToBasketUseCase
) {
    private fun onAddToBasketSuccess(response: AddItemsToBasketResponse) {
        ggFragmentManager.dismissPopup()
        // The returned count overwrites the stored count rather than adding to it.
        UserSessionManager.setBasketItemCount(response.basketItemCount.toInt())
        MivetraManager.getInstance().sendEvent("AddCart")
        AppUtils.showActivityLoading(
            ggFragmentManager.getCurrentActivity(),
            response.result,
            response.basketItemCount.toInt()
        )
    }

    /**
     * Wraps exactly one item in a basket request. productId must parse as an integer, or toInt
     * throws NumberFormatException; a blank or non-numeric variantId becomes a null variant. For
     * example, buildAddRequest("42") asks for one unit of product 42 with no variant.
     */
    private fun buildAddRequest(
        productId: String,
        variantId : String = "",
        quantity: Int = 1
    ): AddItemsToBasketUseCase.AddItemsRequestParams {

        val params = AddItemsToBasketUseCase.AddItemsRequestParams(
            ShoppingBasketAddRequest(
                listOf(
                    AddToBasketItem(
                        productId.toInt(),
                        variantId.toLongOrNull(),
                        quantity
                    )
                )
            )
        )
        return params
    }

    private fun responseFail(exception: Throwable) {
        // Only a CodedException with a non-empty detail produces a warning; any other failure just
        // closes the popup.
        if (exception is CodedException) {
            if (exception.detail.isNotEmpty()) {
                collectionDetailDialogHelper.showWarning(exception.detail)
            }
        }
        ggFragmentManager.dismissPopup()
    }

    private fun trackEvent(action: String, category: String, label: String) {
        AnalyticsReporter.trackEvent(action, category, label)
    }


    fun addProduct(product: ClsProduct) {
        ggFragmentManager.showPopupForCurrentApp()
        addItemsToBasketUseCase.execute(
            RuleSet(),
            ::onAddToBasketSuccess,
            ::responseFail,
            buildAddRequest(product.id.toString())
        )
    }

    fun addWatchItem(product: ClsWatchItem) {
        ggFragmentManager.showPopupForCurrentApp()
        addItemsToBasketUseCase.execute(
            RuleSet(),
            ::onAddToBasketSuccess,
            ::responseFail,
            buildAddRequest(product.productId.toString(), product.variantId?.toString() ?: "")
        )
    }

    fun addCollectionProduct(product: CollectionProduct) {
        ggFragmentManager.showPopupForCurrentApp()
        val ruleSet = RuleSet<AddItemsToBasketUseCase.AddItemsRequestParams, AddItemsToBasketResponse>()
        // The analytics event is sent before the request starts, so it is recorded whether or not
        // the add succeeds.
        trackEvent("Hesabım", COLLECTION, "Sepete Ekle")
        addItemsToBasketUseCase.execute(
            ruleSet,
            ::onAddToBasketSuccess,
            ::responseFail,
            buildAddRequest(product.productId.toString())
        )
    }


    companion object {
        private const val COLLECTION = "Koleksiyonlarım"
    }
}
