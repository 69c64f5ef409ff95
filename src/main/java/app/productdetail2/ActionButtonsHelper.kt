/*
 * Decides which product-detail action buttons may show by combining preference flags with the
 * product response set through setProductDetail. The flags are copied once when the helper is
 * built, so later preference changes do not reach an existing instance. Each getter recomputes
 * isActionAvailable from the current response, so calling setProductDetail first matters, and with
 * a null response every action-dependent getter returns false.
 */
package app.productdetail2

import android.content.res.Resources
import com.elrino.R
import com.obvevex.connection.responseclasses.ProductDetailResponse
import user.UserSessionManager

class ActionButtonsHelper(private val resources: Resources) {

    private var productDetailResponse: ProductDetailResponse? = null
    private var errorMessageCallback: ((String) -> Unit)? = null

    val isEnabled: Boolean = StickyBarFlags.enabled

    private var isBuyNowVisible: Boolean = StickyBarFlags.buyNowVisible

    private var addBasketVisible: Boolean = StickyBarFlags.addBasketVisible
    private var basketIconVisible: Boolean = StickyBarFlags.basketIconVisible
    private var favVisible: Boolean = StickyBarFlags.favVisible

    /**
     * Checked in order: no response, own product, deposit or member-restricted special sale,
     * finished, then stock; only a product that passes all of these returns its isBuyNow value.
     * Example: remainingAmount 0 with isBuyNow true gives false.
     */
    private val isActionAvailable: Boolean
        get() {
            val response = productDetailResponse ?: return false
            val product = response.product
            // Since this runs inside a getter, the error callback fires on every call that reaches
            // it, so several getters queried for one own product report the message several times.
            if (response.seller.nick.equals(UserSessionManager.getNick(), ignoreCase = true)) {
                errorMessageCallback
                    ?.invoke(resources.getString(R.string.product_detail_cannot_buy_own_product))
                return false
            }
            // && binds before ||, so deposit items are rejected regardless of their special-sale
            // flags.
            if (product.isDepositItem || product.isSpecialSale && !product.isSpecialSaleForMember) {
                return false
            }
            if (response.product.isFinished || product.isFinished) {
                return false
            }
            return if (product.remainingAmount <= 0) false else product.isBuyNow
        }

    fun getBasketIconVisible(): Boolean = isActionAvailable && isEnabled && basketIconVisible

    fun getFavVisible(): Boolean = isEnabled && favVisible

    /**
     * Example: sticky bar enabled but both addBasketVisible and basketIconVisible false gives true
     * for an available product, so a fallback basket button still appears.
     */
    fun getBasketFallbackVisible(): Boolean = isActionAvailable && (!isEnabled || !getHasBasketAction())

    fun getAddBasketVisible(): Boolean = isActionAvailable && (!isEnabled || !isBuyNowVisible)

    fun getAddBasketCheckVisible(): Boolean = isActionAvailable && isEnabled && addBasketVisible

    /**
     * Unlike the other getters this ignores product state and the enabled flag.
     */
    fun getHasBasketAction(): Boolean = addBasketVisible || basketIconVisible

    fun getBuyNowVisible(): Boolean = isActionAvailable && isEnabled && isBuyNowVisible

    fun setProductDetail(response: ProductDetailResponse?) {
        productDetailResponse = response
    }

    fun setErrorMessageCallback(block: (String) -> Unit) {
        errorMessageCallback = block
    }

}
