/*
 * Sends basket analytics to Mivetra and to the reporting pipeline. Construction subscribes to
 * basket refresh events: an empty basket triggers a Mivetra page track, a non-empty one a full
 * cart-view event built through BasketAnalyticsMapper. The other public methods are called on user
 * actions and each builds one event. Events go out either through the injected reporterFun or
 * straight through Reporter.report, depending on the method.
 */
package app.basket.analytics

import analytics.mapper.ProductAnalyticsMapper
import androidx.lifecycle.LifecycleOwner
import basket.alternativeseller.BasketAlternativeSellerProductData
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterAdjustEventType
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.elrino.utils.MivetraManager
import com.v2.model.PriceDetail
import com.v2.payment.basket.BasketFragment
import com.v2.payment.basket.model.CymeDexItemDto
import datasource.MutableContent
import user.UserSessionManager

/**
 * reporterFun is the outlet for the alternative-product, add-to-cart, select-item and
 * view-item-list events; the fragment supplies the activity for Mivetra and the view lifecycle for
 * the subscription.
 */
class BasketReporter(
    private val reporterFun: (ReporterData<String, Any>) -> Unit,
    private val mivetraManager: MivetraManager,
    private val fragment: BasketFragment,
    basketResponseRefreshedEvent: MutableContent<BasketAnalyticsModel>
) {

    init {
        // Reading viewLifecycleOwner throws unless the fragment's view exists, so the reporter
        // must be built after the view is created; the observer is then tied to that view's
        // lifecycle.
        val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
        basketResponseRefreshedEvent.observe(viewLifecycleOwner) { basketAnalyticsModel ->
            if (basketAnalyticsModel.isBasketEmpty) {
                mivetraManager.trackPage(fragment.requireActivity(), "Mivetra:Basket")
            }
            // A null or empty list sends no cart view, so an empty basket gets only the page track
            // and a missing list gets nothing.
            basketAnalyticsModel.list
                ?.takeIf { it.isNotEmpty() }
                ?.let { reportCartView(basketAnalyticsModel) }
        }

    }

    private fun reportCartView(basketAnalyticsModel: BasketAnalyticsModel) {
        // Mivetra receives the whole model first. One combined event then carries the cart data
        // for every reporting channel.
        mivetraManager.trackBasketData(fragment.requireActivity(), basketAnalyticsModel)
        // The string formatted from CART and MY_CART fills the name and props 4 to 7; the product
        // fields reuse the mapper on the same list, and the checkout price is the model's
        // totalPrice text.
        val reporterData: ReporterData<String, Any> = ReporterData<String, Any>()
            .addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
            )
            .addData(
                ReporterCommonTypes.REPORTING_NAME,
                String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.CART,
                    ReportingConstants.MY_CART
                )
            )
            .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CART)
            .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_EVENT_VIEW)
            .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.SHOPPING_CART)
            .addData(
                ReporterCommonTypes.REPORTING_PROPS_4,
                String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.CART,
                    ReportingConstants.MY_CART
                )
            )
            .addData(
                ReporterCommonTypes.REPORTING_PROPS_5,
                String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.CART,
                    ReportingConstants.MY_CART
                )
            )
            .addData(
                ReporterCommonTypes.REPORTING_PROPS_6,
                String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.CART,
                    ReportingConstants.MY_CART
                )
            )
            .addData(
                ReporterCommonTypes.REPORTING_PROPS_7,
                String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.CART,
                    ReportingConstants.MY_CART
                )
            )
            .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.SHOPPING_CART)
            .addData(
                ReporterCommonTypes.REPORTING_PRODUCTS,
                BasketAnalyticsMapper.joinProductIds(basketAnalyticsModel.list)
            )
            .addData(
                ReporterCommonTypes.ADJUST_PREFIX, ReporterAdjustEventType(
                    ReportingConstants.REPORTING_TOKEN_CART,
                    BasketAnalyticsMapper.toAdjustProducts(basketAnalyticsModel.list),
                    UserSessionManager.getMemberId()
                )
            )
            .addData(
                "gaco",
                BasketAnalyticsMapper.toGoogleAnalyticsProducts(basketAnalyticsModel)
            )
            .addData("gacos", 1)
            .addData("fibae", true)
            .addData(
                "fibae_checkout_param_price",
                basketAnalyticsModel.totalPrice
            )
            .addData(
                "fibae_checkout_param_products",
                ProductAnalyticsMapper.fromRecyclerItems(basketAnalyticsModel.list)
            )
            .addData("fibae_view_cart", true)

        // Goes through the static Reporter, not reporterFun.
        Reporter.report(reporterData)
    }


    /**
     * Alternative-seller product views go out through reporterFun as a single fibae event.
     */
    fun reportAlternativeProductView(data: BasketAlternativeSellerProductData) {
        val reportData = ReporterData<String, Any>()
            .addData("fibae", true)
            .addData(
                "fibae_alternative_product_view_select",
                ProductAnalyticsMapper.fromDataItem(data)
            )
        reporterFun(reportData)
    }

    fun reportBuyLaterAdded() {
        // An action-type event named from CART and BUY_LATER_ADD_BASKET, with the cart add event,
        // sent through the static Reporter.
        val reporterData: ReporterData<String, Any> = ReporterData<String, Any>()
            .addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION
            )
            .addData(
                ReporterCommonTypes.REPORTING_NAME,
                String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.CART,
                    ReportingConstants.BUY_LATER_ADD_BASKET
                )
            )
            .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_EVENT_ADD)
        Reporter.report(reporterData)
    }

    /**
     * Only notifies Mivetra; no reporter event is built.
     */
    fun trackAddCart() {
        mivetraManager.sendEvent("AddCart")
    }

    fun reportAddToCart(id: String, title: String, priceList: List<PriceDetail>, addToCartSource: String) {
        // The screen name is always MY_CART; the caller's source and the product built from id,
        // title and price list complete the event.
        val reportData = ReporterData<String, Any>()
            .addData("fibae", true)
            .addData("addtoCartScreenName", ReportingConstants.MY_CART)
            .addData("addtoCartSource", addToCartSource)
            .addData(
                "fibae_add_to_cart",
                ProductAnalyticsMapper.createAnalyticsProduct(id, title, priceList)
            )
        reporterFun(reportData)
    }

    /**
     * Like trackAddCart, only a named Mivetra event.
     */
    fun trackRemoveWatchList() {
        mivetraManager.sendEvent("RemoveWatchList")
    }

    fun reportSelectItem(id: String, title: String, priceList: List<PriceDetail>, selectItemSource: String) {
        // List id is fixed to MY_CART while the list name comes from the caller.
        val reportData = ReporterData<String, Any>()
            .addData("fibae", true)
            .addData("fibae_select_item_list_id", ReportingConstants.MY_CART)
            .addData("fibae_select_item_list_name", selectItemSource)
            .addData(
                "fibae_select_item",
                ProductAnalyticsMapper.createAnalyticsProduct(id, title, priceList)
            )
        reporterFun(reportData)
    }

    fun reportViewItemList(viewItemListName: String, items: List<CymeDexItemDto>) {
        // Shares the select-item list id and name keys with reportSelectItem but attaches the
        // mapped CymeDex items under the view-item-list key.
        val reportData = ReporterData<String, Any>()
            .addData("fibae", true)
            .addData("fibae_select_item_list_id", ReportingConstants.MY_CART)
            .addData("fibae_select_item_list_name", viewItemListName)
            .addData("fibae_view_item_list", ProductAnalyticsMapper.fromCymeDexItems(items))
        reporterFun(reportData)
    }


}
