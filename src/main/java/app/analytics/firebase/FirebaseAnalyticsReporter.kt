/*
 * Turns generic ReporterData maps into Firebase Analytics events. trackEvent is the public entry:
 * it accepts only maps carrying the "fibae" marker and hands them to dispatchEvent. dispatchEvent
 * picks one branch by which key is present, casts the values stored under fixed keys, and calls a
 * private log method. Each log method builds a parameter bundle, often through
 * ProductAnalyticsMapper, and logs it on one shared lazily created FirebaseAnalytics instance.
 * reportHomePageViewSelect goes the other way: it builds such a map and passes it to
 * Reporter.report.
 */
package app.analytics.firebase

import android.os.Bundle
import analytics.mapper.AnalyticsEvent
import analytics.mapper.ProductAnalyticsMapper
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.obvevex.connection.responseclasses.home.dto.analytics.HeaderAnalyticDataDto
import com.v2.util.analytics.firebase.data.FirebaseAnalyticsProduct

object FirebaseAnalyticsReporter {
    /**
     * Resolved on the first logged event rather than when the object is first touched, and then
     * reused by every log method except logProductDetail.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    /**
     * The when has no else branch, so every AnalyticsEvent subtype needs its own mapper call here.
     * Both promotion events share this conversion and differ only in event name.
     */
    private fun buildBundle(event: AnalyticsEvent): Bundle = when (event) {
        is AnalyticsEvent.BannerEvent -> ProductAnalyticsMapper.toBannerBundle(event)
        is AnalyticsEvent.ProductEvent -> ProductAnalyticsMapper.toImpressionBundle(event)
        is AnalyticsEvent.HeaderEvent -> ProductAnalyticsMapper.toHeaderBundle(event)
    }

    /**
     * Shared by the wishlist, add-to-cart and remove-from-cart branches. product.price must be
     * non-null or the !! throws before anything is logged. The screen and source parameters are
     * added only when non-null, so wishlist and remove events never carry them.
     */
    private fun logProductEvent(
        product: FirebaseAnalyticsProduct,
        eventName: String,
        screenName: String? = null,
        source: String? = null
    ) {
        firebaseAnalytics.logEvent(
            eventName,
            ParametersBuilder().apply {
                param("currency", "TRY")
                param("value", product.price!!)
                param(
                    "items",
                    arrayOf(ProductAnalyticsMapper.toQuantityBundle(product))
                )
                screenName?.let { param("addtoCartScreenName", it) }
                source?.let { param("addtoCartSource", it) }
            }.bundle
        )
    }

    private fun logAddToCartFromOtherSeller(product: FirebaseAnalyticsProduct) {
        val bundle = ProductAnalyticsMapper.toPurchaseBundle(product)
        // Value is quantity times unit price, with a missing price counted as 0.0. For example,
        // quantity 3 at 20.0 gives 60.0; quantity 3 with a null price gives 0.0.
        val total = product.quantity.toDouble() * (product.price ?: 0.0)

        firebaseAnalytics.logEvent(
            "add_to_cart",
            ParametersBuilder().apply {
                param("currency", "TRY")
                param("value", total)
                param("items", arrayOf(bundle))
                // Screen and source are fixed here, unlike logProductEvent, where the caller
                // supplies them.
                param("addtoCartScreenName", ReportingConstants.MY_CART)
                param("addtoCartSource", "Farkl\u0131 Sat\u0131c\u0131dan Sepete Ekle")
            }.bundle
        )
    }

    private fun logAddToCollections(productId: String, productTitle: String, collectionName: String) {
        firebaseAnalytics.logEvent(
            "add_to_collections",
            ParametersBuilder().apply {
                param("product_id", productId)
                param("product_title", productTitle)
                param("collection_name", collectionName)
            }.bundle
        )
    }

    /**
     * Products, discount and price are read and cast before any step key is checked, so every
     * checkout map must hold all three with these types or a cast throws. The when then logs only
     * the first matching step in the order begin, shipping, payment, purchase.
     */
    private fun logCheckoutEvent(data: ReporterData<Any, Any>) {
        val products = data["fibae_checkout_param_products"] as List<FirebaseAnalyticsProduct>
        val discount = data["fibae_checkout_param_discount"] as String
        val price = data["fibae_checkout_param_price"] as String

        when {
            data.containsKey("fibae_begin_checkout") -> {
                logCheckoutStep(discount, products, "begin_checkout")
            }

            data.containsKey("fibae_add_shipping_info") -> {
                logCheckoutStep(discount, products, "add_shipping_info")
            }

            data.containsKey("fibae_add_payment_info") -> {
                val paymentType = data["fibae_payment_info_payment_type"] as String
                logCheckoutStep(
                    discount, products, "add_payment_info",
                    paymentType = paymentType
                )
            }

            data.containsKey("fibae_purchase") -> {
                val transactionId = data["fibae_purchase_transaction_id"] as String
                // Only purchase passes an explicit total, parsed from the price string. For
                // example, "149.90" becomes 149.9. A non-numeric string throws
                // NumberFormatException.
                logCheckoutStep(
                    discount, products, "purchase",
                    transactionId = transactionId,
                    totalPrice = price.toDouble()
                )
            }
        }
    }

    /**
     * When totalPrice is null, value falls back to the mapper's sum over the products. The payment
     * type and transaction id are included only when supplied, so only add_payment_info and
     * purchase carry them.
     */
    private fun logCheckoutStep(
        coupon: String,
        products: List<FirebaseAnalyticsProduct>,
        eventName: String,
        paymentType: String? = null,
        transactionId: String? = null,
        totalPrice: Double? = null
    ) {
        firebaseAnalytics.logEvent(
            eventName,
            ParametersBuilder().apply {
                param("currency", "TRY")
                param("value", totalPrice ?: ProductAnalyticsMapper.sumPrices(products))
                param("coupon", coupon)
                param("items", ProductAnalyticsMapper.toBundleArrayWithQuantity(products))
                paymentType?.let { param("payment_type", it) }
                transactionId?.let { param("transaction_id", it) }
            }.bundle
        )
    }

    /**
     * A null or empty map returns at once. Maps without the "fibae" marker key are ignored,
     * however many event keys they hold.
     */
    fun trackEvent(data: ReporterData<Any, Any>?) {
        if (data.isNullOrEmpty()) return

        if (data.containsKey("fibae")) {
            dispatchEvent(data)
        }
    }

    /**
     * At most one event is logged per call: the first matching branch wins. Checkout keys are
     * tested first, so a map holding both "fibae_purchase" and "fibae_view_item" logs only the
     * purchase. Each branch casts its values with a hard cast, so a missing key or a wrong type
     * throws.
     */
    private fun dispatchEvent(data: ReporterData<Any, Any>) {
        val checkoutKeys = setOf(
            "fibae_begin_checkout",
            "fibae_add_shipping_info",
            "fibae_add_payment_info",
            "fibae_purchase"
        )

        when {
            data.keys.any { it in checkoutKeys } -> logCheckoutEvent(data)

            data.containsKey("fibae_view_item") -> {
                logViewItem(data["fibae_view_item"] as FirebaseAnalyticsProduct)
            }

            data.containsKey("fibae_add_to_wish_list") -> {
                logProductEvent(
                    data["fibae_add_to_wish_list"] as FirebaseAnalyticsProduct,
                    "add_to_wishlist"
                )
            }

            data.containsKey("fibae_add_to_cart") -> {
                val product = data["fibae_add_to_cart"] as FirebaseAnalyticsProduct
                val screenName = data["addtoCartScreenName"] as? String
                val source = data["addtoCartSource"] as? String
                logProductEvent(product, "add_to_cart", screenName, source)
            }

            data.containsKey("fibae_view_cart") -> {
                // The products come from the checkout products key, not from the value stored
                // under "fibae_view_cart".
                logViewCart(data["fibae_checkout_param_products"] as List<FirebaseAnalyticsProduct>)
            }

            data.containsKey("fibae_remove_from_cart") -> {
                logProductEvent(
                    data["fibae_remove_from_cart"] as FirebaseAnalyticsProduct,
                    "remove_from_cart"
                )
            }

            data.containsKey("fibae_product_detail") -> {
                logProductDetail(data)
            }

            data.containsKey("fibae_select_item") -> {
                val product = data["fibae_select_item"] as FirebaseAnalyticsProduct
                val listId = data["fibae_select_item_list_id"] as String
                val listName = data["fibae_select_item_list_name"] as String
                logSelectItem(product, listId, listName)
            }

            // This branch and the click branches key on names without the "fibae_" prefix, but
            // still need the "fibae" marker checked in trackEvent.
            data.containsKey("add_to_collections") -> {
                val productId = data["product_id"] as String
                val productTitle = data["product_title"] as String
                val collectionName = data["collection_name"] as String
                logAddToCollections(productId, productTitle, collectionName)
            }

            data.containsKey("fibae_view_item_list") -> {
                val products = data["fibae_view_item_list"] as List<FirebaseAnalyticsProduct>
                // The list id and name reuse the select_item keys.
                val listId = data["fibae_select_item_list_id"] as String
                val listName = data["fibae_select_item_list_name"] as String
                logViewItemList(products, listId, listName)
            }

            data.containsKey("fibae_home_page_view") -> {
                logViewPromotion(data["fibae_home_page_view"] as AnalyticsEvent)
            }

            data.containsKey("fibae_home_page_view_select") -> {
                logSelectPromotion(data["fibae_home_page_view_select"] as AnalyticsEvent)
            }

            // Logs a "click" event from the gaec, gaea and gael values, which all must be Strings.
            data.containsKey("checkout_events_prefix") -> {
                val category = data["gaec"] as String
                val action = data["gaea"] as String
                val label = data["gael"] as String
                logCheckoutClick(category, action, label)
            }

            data.containsKey("fibae_alternative_product_view_select") -> {
                logAddToCartFromOtherSeller(data["fibae_alternative_product_view_select"] as FirebaseAnalyticsProduct)
            }

            // Either Masterpass key leads to the same "click" event, built from eventCategory,
            // eventAction and eventLabel.
            data.containsKey("fibae_saved_cards_masterpass") ||
                data.containsKey("fibae_payment_masterpass") -> {
                val category = data["eventCategory"] as String
                val action = data["eventAction"] as String
                val label = data["eventLabel"] as String
                logMasterpassClick(category, action, label)
            }
        }
    }

    private fun logViewItemList(products: List<FirebaseAnalyticsProduct>, listId: String, listName: String) {
        firebaseAnalytics.logEvent(
            "view_item_list",
            ParametersBuilder().apply {
                param("item_list_id", listId)
                param("item_list_name", listName)
                param("items", ProductAnalyticsMapper.toBundleArray(products))
            }.bundle
        )
    }

    private fun logViewItem(product: FirebaseAnalyticsProduct) {
        firebaseAnalytics.logEvent(
            "view_item",
            ParametersBuilder().apply {
                param("currency", "TRY")
                param("value", product.price!!)
                param("items", arrayOf(ProductAnalyticsMapper.toBundle(product)))
            }.bundle
        )
    }

    private fun logViewCart(products: List<FirebaseAnalyticsProduct>) {
        firebaseAnalytics.logEvent(
            "view_cart",
            ParametersBuilder().apply {
                param("currency", "TRY")
                param("value", ProductAnalyticsMapper.sumPrices(products))
                param("items", ProductAnalyticsMapper.toBundleArrayWithQuantity(products))
            }.bundle
        )
    }

    private fun logCheckoutClick(category: String, action: String, label: String) {
        firebaseAnalytics.logEvent(
            "click",
            ParametersBuilder().apply {
                param("eventCategory", category)
                param("eventAction", action)
                param("eventLabel", label)
            }.bundle
        )
    }

    private fun logSelectItem(product: FirebaseAnalyticsProduct, listId: String, listName: String) {
        firebaseAnalytics.logEvent(
            "select_item",
            ParametersBuilder().apply {
                param("item_list_id", listId)
                param("item_list_name", listName)
                param("items", arrayOf(ProductAnalyticsMapper.toBundle(product)))
            }.bundle
        )
    }

    private fun logProductDetail(data: ReporterData<Any, Any>) {
        val firebaseAnalytics = Firebase.analytics
        // The event name is the String stored under the key itself, not a fixed name.
        val eventName = data["fibae_product_detail"] as String

        firebaseAnalytics.logEvent(
            eventName,
            ParametersBuilder().apply {
                // Both parameters are optional and are added only when present. A present value
                // that is not a String throws on the cast.
                data["addToCartType"]?.let { param("addToCartType", it as String) }
                data["change_type"]?.let { param("change_type", it as String) }
            }.bundle
        )
    }

    private fun logMasterpassClick(category: String, action: String, label: String) {
        firebaseAnalytics.logEvent(
            "click",
            ParametersBuilder().apply {
                param("eventCategory", category)
                param("eventAction", action)
                param("eventLabel", label)
            }.bundle
        )
    }

    private fun logViewPromotion(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent("view_promotion", buildBundle(event))
    }

    private fun logSelectPromotion(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent("select_promotion", buildBundle(event))
    }

    /**
     * Sets the "fibae" marker and the "fibae_home_page_view_select" key, which is the shape that
     * trackEvent and dispatchEvent route to a select_promotion event.
     */
    fun reportHomePageViewSelect(headerAnalyticDataDto: HeaderAnalyticDataDto) {
        Reporter.report(
            ReporterData<Any, Any>()
                .addData("fibae", true)
                .addData(
                    "fibae_home_page_view_select",
                    AnalyticsEvent.HeaderEvent(headerAnalyticDataDto)
                )
        )
    }
}
