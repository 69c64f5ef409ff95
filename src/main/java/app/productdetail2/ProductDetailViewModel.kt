/*
 * Holds the LiveData behind the product-detail sticky bar: prices and discounts come from
 * ProductPriceState, quantity and colours from VariantQuantityCounter, and button visibility and
 * labels from an ActionButtonsHelper. Most public properties just hand out those sources' LiveData
 * under their own names. Clicks leave as ContentTrigger events, or as events of the parent view
 * model reached through getParentModel. bindProductDetail or setActionButtonsHelper must run
 * before anything reads the helper; only setActionButtonsHelper recomputes button visibility.
 */
package app.productdetail2

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.elrino.R
import com.obvevex.connection.responseclasses.ProductDetailData
import com.obvevex.connection.responseclasses.ProductDetailResponse
import datasource.ContentTrigger
import extensions.mapLiveData
import app.inject.productdetail.ProductDetailViewModel as ProductDetailMainViewModel
import app.inject.productdetail.ProductPriceState
import app.inject.productdetail.VariantQuantityCounter

class ProductDetailViewModel(private val resources: Resources) : BaseViewModel() {

    private val productInfoSource = ProductPriceState(resources)
    private val cartSource = VariantQuantityCounter(resources)
    /**
     * Example: discount visibility VISIBLE gives GONE; GONE, INVISIBLE or null gives VISIBLE, so
     * the main call to action shows whenever the discount block does not.
     */
    private val mainCtaVisibility: LiveData<Int?> =
        productInfoSource.discountVisibility.mapLiveData { input ->
            if (input == View.VISIBLE) View.GONE else View.VISIBLE
        }

    private val likeIconResource = MutableLiveData(R.drawable.ic_like_blue_empty)
    /**
     * Reading this before bindProductDetail or setActionButtonsHelper throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productDetailActionButtonsHelper: ActionButtonsHelper

    private val addBasketVisibility = MutableLiveData(View.GONE)
    private val buyNowVisibility = MutableLiveData(View.GONE)
    private val addBasketText = MutableLiveData(resources.getString(R.string.addBasket))
    private val primaryButtonVisibility = MutableLiveData(View.GONE)
    private val buyNowText = MutableLiveData(resources.getString(R.string.buyNowText))
    private val secondaryButtonVisibility = MutableLiveData(View.GONE)
    private val favEvent = ContentTrigger()
    private val buyNowEvent = ContentTrigger()
    private val addBasketEvent = ContentTrigger()

    init {
        MutableLiveData(View.GONE)
    }

    private var addBasketAction: () -> Unit = { addBasketEvent.trigger() }
    /**
     * updateButtonVisibility replaces this lambda, so runBuyNowAction can end up firing
     * addBasketEvent when only adding to the basket is allowed.
     */
    private var buyNowAction: () -> Unit = { buyNowEvent.trigger() }

    val addBasketEvent_: ContentTrigger
        get() = addBasketEvent

    val buyNowEvent_: ContentTrigger
        get() = buyNowEvent

    fun getFavEvent(): ContentTrigger = favEvent

    val ctaVisibility: LiveData<Int?>
        get() = mainCtaVisibility

    /**
     * With variants, the counter takes the selected spec's remaining count, or 0 when none is
     * selected. Without variants, the counter is incremented once, and only while it is below the
     * product's remaining amount.
     */
    fun refreshVariantQuantity() {
        val model = getParentModel<ProductDetailMainViewModel>()
        val mVariant = model.getReviewState()
        val product = model.productDetailResponse.product
        if (mVariant.getSpecCount() > 0) {
            val spec = mVariant.getSelectedSpec()
            setVariantQuantity(spec?.remainingCount ?: 0)
        } else if (quantity < product.remainingAmount) {
            refreshCart()
        }
    }

    fun runBuyNowAction() {
        buyNowAction()
    }

    fun onFavClick() {
        getFavEvent().trigger()
    }

    fun runAddBasketAction() {
        addBasketAction()
    }

    fun onAddBasketClick() {
        addBasketEvent.trigger()
    }

    /**
     * This fires the parent's success event, not buyNowEvent; runBuyNowAction is the path that
     * uses buyNowEvent.
     */
    fun onBuyNowClick() {
        getParentModel<ProductDetailMainViewModel>().getSuccessEvent().trigger()
    }

    fun onErrorClick() {
        getParentModel<ProductDetailMainViewModel>().getErrorEvent().trigger()
    }

    /**
     * Empty becomes filled; filled, null or any other value becomes empty.
     */
    fun toggleWatchIcon() {
        val iconResource = likeIconResource.getValue()
        likeIconResource.setValue(
            if (iconResource == R.drawable.ic_like_blue_empty) R.drawable.ic_like_blue_filled
            else R.drawable.ic_like_blue_empty
        )
    }

    /**
     * true posts the gray colour and false the blue one, both into the counter's blue-colour
     * LiveData exposed as priceColor.
     */
    fun setButtonColor(z: Boolean) {
        priceColor.postValue(if (z) R.color.gg_gray else R.color.gg_blue)
    }

    /**
     * Sets the helper and binds price and like state but posts no button visibility; call
     * setActionButtonsHelper to refresh the buttons.
     */
    fun bindProductDetail(data: ProductDetailResponse, actionButtonsHelper: ActionButtonsHelper) {
        this.productDetailActionButtonsHelper = actionButtonsHelper
        data.let { detail ->
            val product = detail.product
            setProduct(product)
            likeIconResource.setValue(
                if (detail.product.isWatched) R.drawable.ic_like_blue_filled
                else R.drawable.ic_like_blue_empty
            )
        }
    }

    fun setProduct(product: ProductDetailData) {
        productInfoSource.bindProduct(product)
    }

    fun setActionButtonsHelper(actionButtonsHelper: ActionButtonsHelper) {
        this.productDetailActionButtonsHelper = actionButtonsHelper
        val helper = this.productDetailActionButtonsHelper
        // postValue applies on the main thread later, so observers see these values after this
        // call returns, and only the last posted value survives if several are posted before
        // dispatch.
        addBasketVisibility.postValue(if (helper.getFavVisible()) View.VISIBLE else View.GONE)
        buyNowVisibility.postValue(if (!helper.getBasketIconVisible()) View.GONE else View.VISIBLE)
        updateButtonVisibility()
    }

    /**
     * Pair holds primary then secondary visibility. Both allowed shows both buttons and leaves the
     * buy-now text and action untouched; exactly one allowed hides the primary, shows the
     * secondary, and relabels buyNowText and rewires buyNowAction to match; neither hides both.
     */
    private fun updateButtonVisibility() {
        val helper = productDetailActionButtonsHelper
        val addBasket = helper.getAddBasketCheckVisible()
        val buyNow = helper.getBuyNowVisible()
        val buttonVisibility = when {
            addBasket && buyNow -> Pair(View.VISIBLE, View.VISIBLE)
            !buyNow && addBasket -> {
                buyNowText.postValue(resources.getString(R.string.addBasket))
                buyNowAction = { addBasketEvent.trigger() }
                Pair(View.GONE, View.VISIBLE)
            }

            !addBasket && buyNow -> {
                buyNowText.postValue(resources.getString(R.string.buyNowText))
                buyNowAction = { buyNowEvent.trigger() }
                Pair(View.GONE, View.VISIBLE)
            }

            else -> Pair(View.GONE, View.GONE)
        }
        primaryButtonVisibility.postValue(buttonVisibility.first)
        secondaryButtonVisibility.postValue(buttonVisibility.second)
    }

    val buyNowVisibility_: MutableLiveData<Int>
        get() = buyNowVisibility

    val buyNowText_: MutableLiveData<String>
        get() = buyNowText

    val secondaryVisibility: MutableLiveData<Int>
        get() = secondaryButtonVisibility

    val likeIcon: MutableLiveData<Int>
        get() = likeIconResource

    val addBasketVisibility_: MutableLiveData<Int>
        get() = addBasketVisibility

    val addBasketText_: MutableLiveData<String>
        get() = addBasketText

    val primaryVisibility: MutableLiveData<Int>
        get() = primaryButtonVisibility

    val productTitle: MutableLiveData<String>
        get() = productInfoSource.secondDiscountText

    val discountText: MutableLiveData<String>
        get() = productInfoSource.discountText

    val productVisibility: MutableLiveData<Int>
        get() = productInfoSource.discountVisibility

    /**
     * Read from the counter on every access, so it reflects increments made by refreshCart
     * immediately.
     */
    val quantity: Int
        get() = cartSource.getCount()

    val sellerName: MutableLiveData<String>
        get() = cartSource.getCountText()

    val priceText: MutableLiveData<String>
        get() = cartSource.getMessage()

    fun refreshCart() {
        cartSource.increment()
    }

    fun setQuantity(i: Int) {
        cartSource.validateCount(i)
    }

    fun setVariantQuantity(i: Int) {
        cartSource.setCount(i)
    }

    val titleText: MutableLiveData<String>
        get() = productInfoSource.discountedPrice

    val titleColor: MutableLiveData<Int>
        get() = productInfoSource.buyNowVisibility

    val addBasketColor: MutableLiveData<Int>
        get() = cartSource.getGrayColor()

    val priceColor: MutableLiveData<Int>
        get() = cartSource.getBlueColor()

    val sellerText: MutableLiveData<String>
        get() = productInfoSource.secondDiscountTypeText

    val sellerVisibility: MutableLiveData<Int>
        get() = productInfoSource.priceVisibility

    val sellerIcon: MutableLiveData<String>
        get() = productInfoSource.marketPriceText

    /**
     * Decrements the counter rather than restoring any initial state.
     */
    fun reset() {
        cartSource.decrement()
    }

    /**
     * The buttons take the blue colour while the product can be bought, and grey otherwise.
     */
    fun setButtonsEnabled(enabled: Boolean) = setButtonColor(!enabled)

    /**
     * The scroll state (RecyclerView.SCROLL_STATE_*) that the product overview's image list reported last.
     */
    var imagesScrollState = 0
        /**
         * Only setScrollState writes it, storing the raw value without checking its range.
         */
        private set

    fun setScrollState(scrollState: Int) {
        imagesScrollState = scrollState
    }
}
