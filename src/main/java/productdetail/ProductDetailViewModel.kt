/*
 * Drives the product detail section from the product response held by a parent host view model. It
 * fills LiveData for the title, images, price, stock, seller promotion, next-day delivery
 * countdown and supplementary products. The two action buttons become add-to-basket or buy-now
 * requests, sent through use cases with a RuleSet whose failure callbacks show errors, warnings or
 * the login dialog. Price and quantity state sit in ProductPriceState and VariantQuantityCounter
 * and are exposed through getter properties at the end. setup must run before most other calls,
 * because it initializes the lateinit helpers and performs the first updateProductInfo.
 */
package productdetail

import app.productdetail2.ActionButtonsHelper as ProductDetailActionButtonsHelper
import analytics.AnalyticsReporter
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import user.UserSessionManager
import app.basket.AddItemsToBasketUseCase
import buynow.AddItemsUseCase
import payment.PaymentService
import app.elmemex.RalriToData
import app.provider.simple.ProductPageReporter
import com.elrino.R
import com.elrino.utils.MivetraManager
import com.elrino.view.GGMainActivity
import com.elrino.view.login.LoginCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.connection.responseclasses.ClsCity
import com.obvevex.connection.responseclasses.ClsFixedPriceItem
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.obvevex.connection.responseclasses.ClsVariantSpec
import com.obvevex.connection.responseclasses.ProductDetailData
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.auth.dialogtabs.ui.AuthTabFragment
import com.v2.collections.list.CollectionsBottomSheetFragment
import com.v2.model.NextDayDeliveryInfo
import com.v2.model.PromotionInfoItem
import com.v2.model.TextBoldValues
import com.v2.model.basket.AddItemsToBasketResponse
import com.v2.model.basket.AddToBasketItem
import com.v2.model.basket.ShoppingBasketAddRequest
import com.v2.payment.guest.GuestAddressFragment
import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.PaymentFragmentData
import com.v2.ui.productdetail.productDetailImages.ProductOverviewBigImageFragment
import com.v2.ui.recyclerview.CellDescription
import com.v2.util.UserLoginManager
import app.CodedException
import app.DialogHelper
import common.GuestCheckoutManager
import app.config.features.AppConfig
import app.config.features.AppConfig.FeatureFlags
import app.network.injection.BasketErrorRule
import app.network.injection.ResponseRule
import app.network.injection.RuleSet
import app.network.injection.ValidatedRequestRule
import datasource.MutableContent
import extensions.mapLiveData
import extensions.mapMutable
import extensions.orFalse
import extensions.withValue
import checkout.guest.viewmodel.GuestAddressData
import app.ui.dialog.DialogDismissListener
import app.inject.productdetail.VariantQuantityCounter
import producthelpers.ProductDetailAnalyticsHelper
import app.inject.productdetail.ProductDetailViewModel as ProductDetailHostViewModel
import app.di.services.VariantHelper
import app.inject.productdetail.ProductPriceState
import app.api.ApiClient
import spans.SpanHelper
import app.supplementary.SupplementaryProductModel
import app.supplementary.SupplementaryEvent
import app.supplementary.SupplementaryServiceMapper
import app.singleton.provider.SupplementaryCellMapper
import navigation2.TabHelper
import app.callback.AppUtils
import app.base.BaseViewModel
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * resources supplies every user-visible string and is passed to both helpers. The two use cases
 * carry out the basket and buy-now requests, and the supplementary mapper and cell creator turn
 * the response's supplementary services into list cells.
 */
class ProductDetailViewModel(
    val resources: Resources,
    ggRepo: ApiClient,
    private val addItemsToBasketUseCase: AddItemsToBasketUseCase,
    private val buyNowUseCase: AddItemsUseCase,
    private val collectionsAnalyticsHelper: ProductPageReporter,
    private val supplementaryProductMapper: SupplementaryServiceMapper,
    private val supplementaryProductsCellCreator: SupplementaryCellMapper
) : BaseViewModel() {

    /**
     * Assigned in setup from the parent's getReviewState. getSelectedVariantId checks
     * isInitialized before using it, so it is the only caller that works before setup; every other
     * use needs setup to have run.
     */
    lateinit var variantHelper: VariantHelper
    /**
     * Assigned in setup. It holds the index in productOverviewImages of the first image contained
     * in the currently selected variant photo URL, or -1 when none matches.
     */
    lateinit var selectedImageUrlIndexByVariant: LiveData<Int>
    /**
     * Assigned in setup. updateActionButtons reads which buttons are visible from it.
     */
    private lateinit var productDetailActionButtonsHelper: ProductDetailActionButtonsHelper
    /**
     * Created at the end of setup, so success callbacks and supplementary selection events need
     * setup to have finished first.
     */
    private lateinit var analyticsHelper: ProductDetailAnalyticsHelper
    private val categoryName: String? = null

    /**
     * Both helpers own LiveData that the getter properties below return directly, so the view
     * binds to the helpers' objects rather than to copies.
     */
    private val priceHelper = ProductPriceState(resources)
    private val amountHelper = VariantQuantityCounter(resources)

    /**
     * Parsed with toInt in addToBasket and buyNow, so it must hold a numeric id by then or those
     * calls throw NumberFormatException. It is also the id passed to the collections sheet.
     */
    var productId: String = ""
    val productTitle = MutableLiveData<String>()
    val productSubtitle = MutableLiveData<String>()
    val productOverviewImages = MutableLiveData<ArrayList<String>>()
    val variantVisibility = MutableLiveData<Int>()
    val progressVisibility = MutableLiveData(View.GONE)
    val remainingCountText = MutableLiveData<String>()
    val remainingCountVisibility = MutableLiveData<Int>()
    /**
     * Only updateRemainingCount writes this. It holds the stock left for the selected variant, or
     * for the product when no variant is selected.
     */
    var remainingCount = 1
        private set
    val cargoDescription = MutableLiveData<String>()
    val isInCollection: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withValue(false)
    val sellerPromotion = MutableLiveData<PromotionInfoItem>()
    val warningMessage = MutableLiveData<String>()
    val contentVisibility: MutableLiveData<Int> = MutableLiveData<Int>().withValue(View.VISIBLE)
    val warningVisibility: MutableLiveData<Int> = MutableLiveData<Int>().withValue(View.GONE)
    val warningIcon: MutableLiveData<Int> = MutableLiveData<Int>().withValue(R.drawable.ic_alert_icon_red)
    val isBuyable = MutableLiveData<Boolean>()
    val errorVisibility = MutableLiveData<Int>()
    val isCollectionsEnabled = MutableLiveData(AppConfig.isCollectionsEnabled())
    val isSingleItemLeft = MutableLiveData<Boolean>()
    /**
     * Receives the detail text of a CodedException from responseFail; other failures emit nothing
     * here.
     */
    val errorMessageEvent = MutableContent<String>()
    val supplementaryProducts = MutableLiveData<List<SupplementaryProductModel>>()
    /**
     * Recomputed whenever supplementaryProducts changes. Each cell gets onSupplementaryClickEvent
     * as its callback, so info taps and checkbox changes come back to this class.
     */
    val supplementaryProductCells: MutableLiveData<List<CellDescription>?> =
        supplementaryProducts.mapMutable { list ->
            supplementaryProductsCellCreator.mapToCells(list, ::onSupplementaryClickEvent)
        }
    val supplementaryInfoEvent = MutableContent<String>()
    val nextDayDeliveryInfo = MutableLiveData<NextDayDeliveryInfo>()
    val isNextDayDeliveryVisible = MutableLiveData(false)
    val isCountdownVisible = MutableLiveData(false)
    val countdownSeconds = MutableLiveData<Int>()
    val nextDayDeliveryText = MutableLiveData<CharSequence>()
    /**
     * True only when the delivery text is neither null nor empty.
     */
    val hasNextDayDeliveryText: LiveData<Boolean> = nextDayDeliveryText.mapLiveData { !it.isNullOrEmpty() }
    val nextDayDeliveryInfoEvent = MutableContent<TextBoldValues>()
    val primaryButtonText = MutableLiveData(resources.getString(R.string.addBasket))
    /**
     * Written only by updateActionButtons.
     */
    val isPrimaryButtonVisible = MediatorLiveData<Boolean>()
    /**
     * Replaced by updateActionButtons. It runs buyNow when only buy-now is enabled; otherwise it
     * runs addToBasket.
     */
    private var primaryButtonAction: () -> Unit = { addToBasket() }
    val secondaryButtonText = MutableLiveData(resources.getString(R.string.O_buynow))
    val isSecondaryButtonVisible = MediatorLiveData<Boolean>()
    /**
     * Nothing in this class reassigns it, so the secondary button always starts buyNow;
     * updateActionButtons only controls its visibility.
     */
    private var secondaryButtonAction: () -> Unit = { buyNow() }

    init {
        MutableLiveData<String>().withValue(resources.getString(R.string.product_detail_bundle_definition))
    }

    /**
     * Puts the main product first, then one entry per checked supplementary product with amount 1
     * and remaining amount 1. With a response whose productIds list is not empty, each item's
     * basketId comes from the same index in response.basketIds. The two lists are treated as
     * parallel, so every product id must appear in productIds. proceedToCheckout calls this
     * without a response; onBuyNowSuccess passes one.
     */
    private fun createBasketItems(response: ClsSelectItemsForPaymentResponse? = null): ArrayList<ClsBasketItem> {
        val items = ArrayList<ClsBasketItem>()
        items.add(createMainBasketItem(response))
        getSelectedSupplementaryProducts()?.forEach { product ->
            val item = ClsFixedPriceItem()
            item.productId = product.productId!!
            item.amount = 1
            item.salePrice = product.price.toString()
            item.title = product.title
            item.remainingAmount = 1
            if (response != null && !response.productIds.isNullOrEmpty()) {
                val index = response.productIds.indexOf(product.productId)
                item.basketId = response.basketIds[index]
            }
            items.add(item)
        }
        return items
    }

    /**
     * With a selected variant, remaining is the variant total quantity minus the total sold.
     * Otherwise it is the product's remainingAmount, and sold is amount minus remaining; for
     * example, amount 50 and remaining 20 give sold 30, which shows the count because 30 > 20.
     */
    private fun updateRemainingCount() {
        val soldCount: Int
        if (variantHelper.getSelectedSpec() != null) {
            soldCount = variantHelper.getTotalSoldCount()
            remainingCount = variantHelper.getTotalQuantity() - soldCount
        } else {
            val product = getProductDetailResponse().product
            remainingCount = product.remainingAmount
            soldCount = product.amount - remainingCount
        }
        remainingCountText.value = resources.getString(R.string.productDetailRemainingCountText, remainingCount)
        remainingCountVisibility.value = if (shouldShowRemainingCount(soldCount)) View.VISIBLE else View.GONE
        // More than one left keeps the increase button blue. One or fewer turns it gray and sets
        // the single-item flag.
        if (remainingCount > 1) {
            increaseButtonColor.value = R.color.gg_blue
            isSingleItemLeft.value = false
        } else {
            increaseButtonColor.value = R.color.gg_gray
            isSingleItemLeft.value = true
        }
        // Every stock refresh, including each variant selection, resets the chosen quantity to 1
        // and its label to the default text.
        setAmount(1)
        amountText.value = resources.getString(R.string.default_item_amount_text)
    }

    /**
     * A response without a promotion leaves the previous value in place instead of clearing it.
     */
    private fun updateSellerPromotion() {
        val promotion = getProductDetailResponse().sellerPromotion
        if (promotion != null) {
            sellerPromotion.value = promotion
        }
    }

    /**
     * Copies the main product's id, prices, image, title, format and remaining amount, with the
     * currently selected quantity. variantId is set only when a variant is selected. The basketId
     * lookup follows the same parallel-list rule as createBasketItems.
     */
    private fun createMainBasketItem(response: ClsSelectItemsForPaymentResponse?): ClsFixedPriceItem {
        val item = ClsFixedPriceItem()
        item.productId = getProductDetailResponse().product.productId
        item.amount = getSelectedAmount()
        item.salePrice = getProductDetailResponse().product.buyNowPrice
        item.marketPrice = getProductDetailResponse().product.marketPrice
        item.thumbImageLink = getProductDetailResponse().product.thumbImageLink
        item.title = getProductDetailResponse().product.title
        item.type = getProductDetailResponse().product.format
        item.remainingAmount = getProductDetailResponse().product.remainingAmount
        if (getSelectedVariantId().isNotEmpty()) {
            item.variantId = getSelectedVariantId().toLong()
        }
        if (response != null && !response.productIds.isNullOrEmpty()) {
            val index = response.productIds.indexOf(getProductDetailResponse().product.productId)
            item.basketId = response.basketIds[index]
        }
        // City, shipping area, seller nick and shipping text are filled only when cargo details
        // exist. A non-empty city must be numeric, because toInt throws NumberFormatException
        // otherwise.
        val cargoDetail = getProductDetailResponse().product?.cargoDetail
        if (cargoDetail != null) {
            if (!cargoDetail.city.isNullOrEmpty()) {
                item.city = ClsCity(cargoDetail.city.toInt(), cargoDetail.cityName ?: "")
            }
            item.setShippingArea(cargoDetail.shippingWhere)
            item.seller = getProductDetailResponse().seller?.nick
            if (cargoDetail.shippingTime != null) {
                item.setShippingText(cargoDetail.shippingTime.value)
            }
        }
        return item
    }

    /**
     * A null list of supplementary services becomes an empty list, so the cells LiveData still
     * receives a value.
     */
    private fun setupSupplementaryServices() {
        supplementaryProducts.value = supplementaryProductMapper.toSupplementaryProductModels(getProductDetailResponse().supplementaryServices ?: emptyList())
    }

    /**
     * Null until setupSupplementaryServices has run. Callers use ?.forEach, so null adds no extra
     * items.
     */
    private fun getSelectedSupplementaryProducts(): List<SupplementaryProductModel>? =
        supplementaryProducts.value?.filter { it.checked }

    /**
     * Runs when the checkout-permission rule in buyNow fails. Guest checkout goes straight to
     * proceedToCheckout. Otherwise the auth dialog opens: its login callback proceeds to checkout,
     * and dismissing it while logged in retries buyNow from the start. The fragment manager must
     * be non-null here.
     */
    private fun startCheckoutOrLogin() {
        ggFragmentManager.hideLoading()
        if (GuestCheckoutManager.isGuestCheckout()) {
            proceedToCheckout()
        } else {
            val dismissListener = object : DialogDismissListener {
                override fun onDismiss(dialog: DialogInterface) {
                    if (UserLoginManager.isLoggedIn()) {
                        buyNow()
                    }
                }
            }
            AuthTabFragment.newInstance(
                dismissListener = dismissListener,
                loginListener = LoginCallback { proceedToCheckout() }
            ).show(ggFragmentManager.getFragmentManager()!!, AuthTabFragment.javaClass.simpleName)
        }
    }

    /**
     * Order of choice: selected variant id, then the response's defaultVariantId, then null. For
     * example, with no selection and a default of 42, the result is 42L.
     */
    private fun getVariantIdOrDefault(): Long? {
        val variantId = when {
            getSelectedVariantId().isNotEmpty() -> getSelectedVariantId()
            getProductDetailResponse().defaultVariantId != null -> getProductDetailResponse().defaultVariantId.toString()
            else -> ""
        }
        return if (variantId.isEmpty()) null else variantId.toLong()
    }

    /**
     * True when the request's add-item list is non-null and non-empty; a null params gives false.
     */
    private fun hasBasketItems(params: AddItemsUseCase.AddItemsRequestParams?): Boolean =
        !params?.shoppingBasketAddRequest?.shoppingBasketAddItems.isNullOrEmpty()

    /**
     * True when any item has a non-zero amount; null params or a null list give false.
     * Supplementary items always carry amount 1, so a checked supplementary item satisfies this
     * even when the main amount is 0.
     */
    private fun hasItemWithAmount(params: AddItemsToBasketUseCase.AddItemsRequestParams?): Boolean =
        params?.addToBasketItems?.shoppingBasketAddItems?.stream()?.anyMatch { item -> item.amount != 0 } ?: false

    /**
     * For guest checkout this returns false, so the rule's failure callback, startCheckoutOrLogin,
     * sends guests on to checkout. For other users it is true only when they are logged in.
     */
    private fun canProceedToCheckout(): Boolean {
        if (GuestCheckoutManager.isGuestCheckout()) {
            return false
        }
        return UserLoginManager.isLoggedIn() || GuestCheckoutManager.isGuestCheckout()
    }

    /**
     * Raises the parent's variant error flag and hides loading, because the request is not sent
     * after a failed validation.
     */
    private fun onVariantValidationFailed() {
        getParentModel<ProductDetailHostViewModel>().showVariantError.value = true
        ggFragmentManager.hideLoading()
    }

    /**
     * Stores the basket items in the PaymentService singleton without basket ids before
     * navigating, so the next screen reads them from there. The feature flag picks the guest
     * address screen or the delivery info screen. The current activity must be a GGMainActivity,
     * or the cast throws ClassCastException.
     */
    private fun proceedToCheckout() {
        PaymentService.getInstance().setProducts(createBasketItems())
        if (FeatureFlags.isNewPaymentEnabled()) {
            val data = GuestAddressData()
            data.calledFrom = 3
            data.isSingleCheckout = true
            ggFragmentManager.openFragment(GuestAddressFragment.newInstance(data))
        } else {
            val data = RalriToData.create()
            data.setIndex(3)
            (ggFragmentManager.getCurrentActivity() as GGMainActivity).openDeliveryInfo(data)
        }
    }

    /**
     * Hides loading, then posts the warning dialog to the UI thread with the response message. OK
     * only closes it, and the other button switches to the basket tab.
     */
    private fun showAddToBasketWarning(response: AddItemsToBasketResponse?) {
        ggFragmentManager.hideLoading()
        ggFragmentManager.getCurrentActivity().runOnUiThread {
            DialogHelper.showWarningDialog(ggFragmentManager.getCurrentActivity()) {
                setMessage(response?.msg)
                setNegativeButton(R.string.dialogOk, null)
                setPositiveButton(R.string.goToMyBasket) { _, _ ->
                    ggFragmentManager.selectTab(TabHelper.Tab.TAB_BASKET)
                }
            }
        }
    }

    /**
     * Shows the select-quantity message through the amount helper's message LiveData.
     */
    private fun onAmountNotSelected() {
        ggFragmentManager.hideLoading()
        amountWarningText.value = resources.getString(R.string.product_detail_select_item_count_text)
    }

    /**
     * Sends the add-to-cart analytics event, then stores the new basket count in the user session.
     * The activity loading call receives the response result together with the same count.
     */
    private fun onAddToBasketSuccess(response: AddItemsToBasketResponse) {
        analyticsHelper.sendAddToCartEvent(getProductDetailResponse())
        ggFragmentManager.hideLoading()
        UserSessionManager.setBasketItemCount(response.basketItemCount.toInt())
        MivetraManager.getInstance().sendEvent("AddCart")
        AppUtils.showActivityLoading(ggFragmentManager.getCurrentActivity(), response.result, response.basketItemCount.toInt())
    }

    /**
     * Drops the leftover seconds and pads each field to two digits. For example, 3725 seconds
     * gives 1 hour and 62 − 60 = 2 minutes, so "01" and "02". Under an hour only the minutes part
     * is returned, so 59 seconds gives "00".
     */
    private fun formatRemainingTime(seconds: Long): String {
        val unit = TimeUnit.SECONDS
        val hours = unit.toHours(seconds)
        val minutes = unit.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours)
        if (hours == 0L) {
            return String.format("%02d dakika", minutes)
        }
        return String.format("%02d saat %02d dakika", hours, minutes)
    }

    /**
     * Fills the payment session before navigating, so the next screen reads the order code,
     * totals, basket items with basket ids and the store type from it. Both total fields are set
     * to response.totalPrice.
     */
    private fun onBuyNowSuccess(response: ClsSelectItemsForPaymentResponse) {
        ggFragmentManager.hideLoading()
        analyticsHelper.sendAddToCartEvent(getProductDetailResponse())
        // the main product plus every selected supplementary product
        var itemCount = 1
        // For example, two checked supplementary products give 1 + 2 = 3, which is added to the
        // stored basket count.
        getSelectedSupplementaryProducts()?.forEach { itemCount++ }
        AppUtils.hideActivityLoading(ggFragmentManager.getCurrentActivity(), UserSessionManager.getBasketItemCount() + itemCount)
        val session = PaymentService.getInstance()
        session.getPayPriceRequest3().getBasket().setOrderCode(response.orderCode)
        session.setTotalPrice(response.totalPrice)
        session.setTotalPriceWithoutDelivery(response.totalPrice)
        session.setProducts(createBasketItems(response))
        session.setProductStoreTypeInternational(response.productStoreTypeInternational)
        navigateToPayment(response)
    }

    /**
     * Builds a new list in which only the matching product is replaced by a copy with the new
     * checked state, so observers and the derived cells see a changed value. postValue applies it
     * asynchronously, so getSelectedSupplementaryProducts may still return the old list right
     * after this call.
     */
    private fun onSupplementarySelectionChanged(event: SupplementaryEvent.SelectionChangeEvent) {
        supplementaryProducts.postValue(supplementaryProducts.value?.map { product ->
            if (product.productId == event.productId) {
                sendSupplementarySelectedEvent(event.selected, product)
                product.copy(checked = event.selected)
            } else {
                product
            }
        })
    }

    /**
     * Returns the event unchanged after dispatching it, so the cell callback always receives what
     * it passed in.
     */
    private fun onSupplementaryClickEvent(event: SupplementaryEvent): SupplementaryEvent {
        when (event) {
            is SupplementaryEvent.InfoClickEvent -> onSupplementaryInfoClick(event.deepLink)
            is SupplementaryEvent.SelectionChangeEvent -> onSupplementarySelectionChanged(event)
        }
        return event
    }

    /**
     * Links that are null are ignored; only present ones are emitted for the view to open.
     */
    private fun onSupplementaryInfoClick(url: String?) {
        if (url != null) {
            supplementaryInfoEvent.setValue(url)
        }
    }

    /**
     * Reports the analytics event, then shows the collections sheet for productId. The fragment
     * manager must be non-null, because of the !!.
     */
    private fun openCollectionsBottomSheet() {
        collectionsAnalyticsHelper.reportAddToCollection()
        val fragment = CollectionsBottomSheetFragment.newInstance(productId)
        val manager = ggFragmentManager.getFragmentManager()!!
        fragment.show(manager, CollectionsBottomSheetFragment::class.java.simpleName)
    }

    /**
     * The new payment flow opens with the order code and the session's selected promotion id. The
     * legacy flow opens delivery info with index 2, while proceedToCheckout uses 3.
     */
    private fun navigateToPayment(response: ClsSelectItemsForPaymentResponse) {
        if (FeatureFlags.isNewPaymentEnabled()) {
            val session = PaymentService.getInstance()
            val data = PaymentFragmentData(response.orderCode, null, session.getSelectedPromotionId())
            ggFragmentManager.openFragment(PaymentFragment.newInstance(data))
        } else {
            val data = RalriToData.create()
            data.setIndex(2)
            (ggFragmentManager.getCurrentActivity() as GGMainActivity).openDeliveryInfo(data)
        }
    }

    /**
     * Only a CodedException with non-empty detail shows a message; every failure still hides
     * loading.
     */
    private fun responseFail(e: Throwable) {
        if (e is CodedException && e.detail.isNotEmpty()) {
            errorMessageEvent.setValue(e.detail)
        }
        ggFragmentManager.hideLoading()
    }

    /**
     * Only selections are reported; deselecting a product sends no event.
     */
    private fun sendSupplementarySelectedEvent(isSelected: Boolean, product: SupplementaryProductModel) {
        if (isSelected) {
            analyticsHelper.sendSupplementaryProductSelectedEvent(product)
        }
    }

    /**
     * Both enabled: primary adds to basket and secondary is shown. Add only: primary adds and
     * secondary is hidden. Buy-now only: primary gets the buy-now text and action, and secondary
     * is hidden. Neither: both are hidden and the primary action keeps whatever it held before.
     */
    private fun updateActionButtons() {
        val isBuyNowEnabled = productDetailActionButtonsHelper.getBuyNowVisible()
        val isAddToBasketEnabled = productDetailActionButtonsHelper.getAddBasketVisible()
        val visibility = if (isAddToBasketEnabled && isBuyNowEnabled) {
            primaryButtonText.value = resources.getString(R.string.addBasket)
            primaryButtonAction = { addToBasket() }
            Pair(true, true)
        } else if (isAddToBasketEnabled && !isBuyNowEnabled) {
            primaryButtonText.value = resources.getString(R.string.addBasket)
            primaryButtonAction = { addToBasket() }
            Pair(true, false)
        } else if (!isAddToBasketEnabled && isBuyNowEnabled) {
            primaryButtonText.value = resources.getString(R.string.O_buynow)
            primaryButtonAction = { buyNow() }
            Pair(true, false)
        } else {
            Pair(false, false)
        }
        isPrimaryButtonVisible.value = visibility.first
        isSecondaryButtonVisible.value = visibility.second
    }

    /**
     * Registered in setup as the action-button helper's error callback. Unlike showWarning, it
     * leaves the content visible and only shows the message and marks the product not buyable.
     */
    private fun setOwnProduct(message: String) {
        warningMessage.value = message
        warningVisibility.value = View.VISIBLE
        isBuyable.value = false
    }

    /**
     * isSameVariant is computed before selectVariant, because selecting changes
     * getSelectedVariantId. The product reloads only when a different variant's parent price
     * differs from buyNowPrice. compareTo ignores scale, so 10.0 and 10.00 do not reload. An
     * unparseable price is recorded to Crashlytics instead of being thrown.
     */
    fun onVariantSelected(selectedVariant: ClsVariantSpec, index: Int) {
        val isSameVariant = getSelectedVariantId() == selectedVariant.variandId.toString()
        variantHelper.selectVariant(selectedVariant, index)
        updateRemainingCount()
        try {
            val buyNowPrice = getProductDetailResponse().product.buyNowPrice
            if (!buyNowPrice.isNullOrEmpty()) {
                val price = BigDecimal(buyNowPrice)
                val parentVariant = selectedVariant.parentVariant
                if (parentVariant != null) {
                    val variantPrice = parentVariant.price
                    if (variantPrice != null && variantPrice.compareTo(price) != 0 && !isSameVariant) {
                        reloadWithSelectedVariant()
                    }
                }
            }
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setErrorVisible(visible: Boolean) {
        errorVisibility.value = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows loading, then validates that the variant selection is complete and that some item has
     * a non-zero amount, and checks the response for basket errors. Each failure path and each
     * result hides loading again. Items are the main product with its selected or default variant
     * and quantity, plus each checked supplementary product with no variant and amount 1.
     */
    fun addToBasket() {
        ProductDetailAnalyticsHelper.trackAddToBasketClick()
        ggFragmentManager.showLoading()
        val rules = RuleSet<AddItemsToBasketUseCase.AddItemsRequestParams, AddItemsToBasketResponse>()
        rules.addRequestRule(ValidatedRequestRule(variantHelper::isSelectionComplete, { _, _ -> onVariantValidationFailed() }, 1))
        rules.addRequestRule(ValidatedRequestRule({ params, _ -> hasItemWithAmount(params) }, { _, _ -> onAmountNotSelected() }, 3))
        rules.addResponseRule(BasketErrorRule({ response, _ -> showAddToBasketWarning(response) }, 2) as ResponseRule<AddItemsToBasketResponse>)
        val items = mutableListOf(AddToBasketItem(productId.toInt(), getVariantIdOrDefault(), getSelectedAmount()))
        getSelectedSupplementaryProducts()?.forEach { product ->
            items.add(AddToBasketItem(product.productId!!, null, 1))
        }
        addItemsToBasketUseCase.execute(
            rules,
            ::onAddToBasketSuccess,
            ::responseFail,
            AddItemsToBasketUseCase.AddItemsRequestParams(ShoppingBasketAddRequest(items))
        )
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressVisibility.value = View.VISIBLE
        } else {
            progressVisibility.value = View.GONE
        }
    }

    /**
     * Sends the same items as addToBasket but through the buy-now use case. Its rules check the
     * variant selection, then checkout permission (which routes to login or guest checkout), then
     * a non-empty item list. Success fills the payment session and opens payment.
     */
    fun buyNow() {
        ProductDetailAnalyticsHelper.trackBuyNowClick()
        AnalyticsReporter.trackEvent("Ürün Detay", "Ürün Detay - Click", "Hemen Al")
        ggFragmentManager.showLoading()
        val rules = RuleSet<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse>()
        rules.addRequestRule(ValidatedRequestRule(variantHelper::isSelectionComplete, { _, _ -> onVariantValidationFailed() }, 1))
        rules.addRequestRule(ValidatedRequestRule({ _, _ -> canProceedToCheckout() }, { _, _ -> startCheckoutOrLogin() }, 2))
        rules.addRequestRule(ValidatedRequestRule({ params, _ -> hasBasketItems(params) }, { _, _ -> onAmountNotSelected() }, 3))
        val items = mutableListOf(AddToBasketItem(productId.toInt(), getVariantIdOrDefault(), getSelectedAmount()))
        getSelectedSupplementaryProducts()?.forEach { product ->
            items.add(AddToBasketItem(product.productId!!, null, 1))
        }
        val params = AddItemsUseCase.AddItemsRequestParams(ShoppingBasketAddRequest(items))
        buyNowUseCase.execute(rules, ::onBuyNowSuccess, ::responseFail, params)
    }

    /**
     * Prepends the formatted time to the description text and adds it to the bold values. The time
     * gets the given color span plus bold; the other values get bold only. Without delivery info
     * the text is just the time and a space. countdownSeconds stores the value truncated with
     * toInt.
     */
    fun updateCountdown(seconds: Long, colorSpan: ForegroundColorSpan) {
        val timeText = formatRemainingTime(seconds)
        val description = nextDayDeliveryInfo.value?.description
        val text = description?.text ?: ""
        val boldValues = ArrayList<String>(description?.boldValues ?: emptyList())
        boldValues.add(timeText)
        val spannable = SpanHelper.applySpans("$timeText $text", boldValues.toTypedArray()) { value ->
            if (value == timeText) {
                listOf<Any>(colorSpan, StyleSpan(Typeface.BOLD))
            } else {
                listOf<Any>(StyleSpan(Typeface.BOLD))
            }
        }
        nextDayDeliveryText.value = spannable
        countdownSeconds.value = seconds.toInt()
    }

    fun onSellerInfoClick() {
        getParentModel<ProductDetailHostViewModel>().sellerInfoEvent.trigger()
    }

    fun setCountdownVisible(visible: Boolean) {
        isCountdownVisible.value = visible
    }

    /**
     * Returns an empty string when the helper is not yet set or no spec is selected. Callers treat
     * empty as no selection.
     */
    fun getSelectedVariantId(): String {
        if (::variantHelper.isInitialized && variantHelper.getSelectedSpec() != null) {
            return variantHelper.getSelectedSpec()!!.variandId.toString()
        }
        return ""
    }

    fun onShippingInfoClick() {
        getParentModel<ProductDetailHostViewModel>().shippingInfoEvent.trigger()
    }

    /**
     * With variants, the increase is capped at the selected spec's remainingCount, or 0 without a
     * selection. Without variants, it increments only while below remainingAmount; for example,
     * amount 3 with 3 remaining stays 3.
     */
    fun onIncreaseAmountClick() {
        if (variantHelper.getSpecCount() > 0) {
            increaseAmountUpTo(variantHelper.getSelectedSpec()?.remainingCount ?: 0)
        } else if (getSelectedAmount() < getProductDetailResponse().product.remainingAmount) {
            increaseAmount()
        }
    }

    /**
     * Order matters. The product detail must reach variantHelper before image URLs are collected,
     * and productOverviewImages must be set before the index mapping, which reads it with !!.
     * updateProductInfo needs variantHelper, and the product view event is sent only once
     * analyticsHelper exists.
     */
    fun setup(actionButtonsHelper: ProductDetailActionButtonsHelper) {
        productDetailActionButtonsHelper = actionButtonsHelper
        productDetailActionButtonsHelper.setErrorMessageCallback(::setOwnProduct)
        variantHelper = getParentModel<ProductDetailHostViewModel>().getReviewState()
        variantHelper.setProductDetail(getProductDetailResponse())
        productTitle.value = getProductDetailResponse().product.title
        productSubtitle.value = getProductDetailResponse().product.subtitle
        val thumbImages = getProductDetailResponse().product?.thumb60Images?.toList() ?: ArrayList()
        productOverviewImages.value = variantHelper.collectVariantImageUrls(ArrayList(thumbImages))
        // The selected photo URL maps to the first overview image it contains. A null URL or no
        // match gives -1.
        selectedImageUrlIndexByVariant = variantHelper.getSelectedPhotoUrl().map { url ->
            productOverviewImages.value!!.indexOfFirst { image -> url?.contains(image).orFalse() }
        }
        variantVisibility.value = if (getProductDetailResponse().variantGroups.isNullOrEmpty()) View.GONE else View.VISIBLE
        cargoDescription.value = getProductDetailResponse().seller.productStoreTypeCargoDescription
        updateProductInfo()
        setupSupplementaryServices()
        analyticsHelper = ProductDetailAnalyticsHelper(this)
        analyticsHelper.sendProductViewEvent()
    }

    /**
     * Null only hides the section and leaves any earlier text in place. Info and visibility are
     * posted, while the text is set directly, so this must run on the main thread, as LiveData
     * setValue requires.
     */
    fun setNextDayDeliveryInfo(info: NextDayDeliveryInfo?) {
        if (info == null) {
            isNextDayDeliveryVisible.postValue(false)
            return
        }
        nextDayDeliveryInfo.postValue(info)
        isNextDayDeliveryVisible.postValue(true)
        val text = info.description.text
        val boldValues = (info.description.boldValues ?: emptyList()).toTypedArray()
        nextDayDeliveryText.value = SpanHelper.applySpans(text, boldValues) {
            listOf<Any>(StyleSpan(Typeface.BOLD))
        }
    }

    /**
     * Binds prices, refreshes stock (which resets the quantity to 1), then the buttons and the
     * seller promotion, and hides the error view.
     */
    fun updateProductInfo() {
        val product = getProductDetailResponse().product
        setProduct(product)
        updateRemainingCount()
        updateActionButtons()
        updateSellerPromotion()
        setErrorVisible(false)
    }

    /**
     * Price falls back from buyNowPrice to currentPrice to an empty string. The image is the first
     * product image, or empty when there are none, and the amount is the currently selected
     * quantity.
     */
    fun createInstallmentChoicesData(): InstallmentChoicesFragmentData {
        val product = getProductDetailResponse().product
        val data = InstallmentChoicesFragmentData()
        data.setInstallmentType(1)
        data.setPageType(8)
        data.setProductId(getProductDetailResponse().product.productId.toString())
        data.setCategoryCode(product.categoryCode)
        data.setCategoryName(categoryName)
        data.setTitle(product.title)
        data.setSubtitle(product.subtitle)
        data.setPrice(
            if (AppUtils.hasValue(product.buyNowPrice)) product.buyNowPrice
            else if (AppUtils.hasValue(product.currentPrice)) product.currentPrice
            else ""
        )
        data.setAmount(getSelectedAmount())
        val images = product.images
        data.setImageUrl(if (!images.isNullOrEmpty()) images[0] else "")
        return data
    }

    fun onPrimaryButtonClick() {
        primaryButtonAction()
    }

    fun onSecondaryButtonClick() {
        secondaryButtonAction()
    }

    /**
     * Emits only when the stored info has an info value; otherwise the click does nothing.
     */
    fun onNextDayDeliveryInfoClick() {
        val info = nextDayDeliveryInfo.value?.info
        if (info != null) {
            nextDayDeliveryInfoEvent.setValue(info)
        }
    }

    fun openBigImage(images: ArrayList<String>, position: Int) {
        ggFragmentManager.openFragment(ProductOverviewBigImageFragment.newInstance(images, position), true)
    }

    /**
     * Logged-in users get the collections sheet at once. Others see the auth dialog, and the sheet
     * opens on dismiss only if they are logged in by then.
     */
    fun onAddToCollectionClick() {
        if (UserLoginManager.isLoggedIn()) {
            openCollectionsBottomSheet()
            return
        }
        val dismissListener = object : DialogDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                if (UserLoginManager.isLoggedIn()) {
                    openCollectionsBottomSheet()
                }
            }
        }
        val fragment = AuthTabFragment.newInstance(dismissListener = dismissListener, entrancePage = 4)
        val manager = ggFragmentManager.getFragmentManager()!!
        fragment.show(manager, AuthTabFragment::class.java.simpleName)
    }

    /**
     * Shows progress and asks the parent to reload for the selected variant id, which is empty
     * when none is selected. Nothing here hides the progress again.
     */
    fun reloadWithSelectedVariant() {
        setProgressVisible(true)
        getParentModel<ProductDetailHostViewModel>().refreshProductDetail(getSelectedVariantId())
    }

    /**
     * Every call goes to the parent, so each use reads whatever response the parent holds at that
     * moment.
     */
    fun getProductDetailResponse(): ProductDetailResponse =
        getParentModel<ProductDetailHostViewModel>().getProductDetailResponse()

    /**
     * Hides the content, variants, stock count and next-day delivery, and shows only the warning,
     * unlike setOwnProduct, which keeps the content visible.
     */
    fun showWarning(message: String) {
        warningMessage.value = message
        contentVisibility.value = View.GONE
        variantVisibility.value = View.GONE
        remainingCountVisibility.value = View.GONE
        isNextDayDeliveryVisible.value = false
        warningVisibility.value = View.VISIBLE
        setErrorVisible(false)
    }

    /**
     * For example, 21 sold shows the count and 20 hides it.
     */
    private fun shouldShowRemainingCount(soldCount: Int): Boolean = soldCount > 20

    fun setAmount(amount: Int) {
        amountHelper.setCount(amount)
    }

    fun decreaseAmount() {
        amountHelper.decrement()
    }

    fun setProduct(product: ProductDetailData) {
        priceHelper.bindProduct(product)
    }

    /**
     * These getters return the helpers' own LiveData on each access, so writes through them change
     * the helpers' state.
     */
    val priceText: MutableLiveData<String>
        get() = priceHelper.buyNowPriceText

    val priceTextVisibility: MutableLiveData<Int>
        get() = priceHelper.buyNowVisibility

    fun increaseAmount() {
        amountHelper.increment()
    }

    fun increaseAmountUpTo(maxAmount: Int) {
        amountHelper.validateCount(maxAmount)
    }

    val decreaseButtonColor: MutableLiveData<Int>
        get() = amountHelper.getGrayColor()

    /**
     * updateRemainingCount writes the blue or gray color resource into this LiveData.
     */
    val increaseButtonColor: MutableLiveData<Int>
        get() = amountHelper.getBlueColor()

    val marketPriceText: MutableLiveData<String>
        get() = priceHelper.marketPriceText

    val discountRateText: MutableLiveData<String>
        get() = priceHelper.discountText

    val discountedPriceText: MutableLiveData<String>
        get() = priceHelper.discountedPrice

    val discountVisibility: MutableLiveData<Int>
        get() = priceHelper.discountVisibility

    val shippingText: MutableLiveData<String>
        get() = priceHelper.secondDiscountTypeText

    val shippingPriceText: MutableLiveData<String>
        get() = priceHelper.secondDiscountText

    val shippingVisibility: MutableLiveData<Int>
        get() = priceHelper.priceVisibility

    /**
     * Read when building basket items, request items and installment data, so it must be set
     * before those calls.
     */
    fun getSelectedAmount(): Int = amountHelper.getCount()

    val amountText: MutableLiveData<String>
        get() = amountHelper.getCountText()

    val amount: LiveData<Int>
        get() = amountHelper.getProgress()

    val amountWarningText: MutableLiveData<String>
        get() = amountHelper.getMessage()
}
