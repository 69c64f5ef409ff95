/*
 * Converts basket, watch-list, payment, product-detail and other response models into
 * FirebaseAnalyticsProduct values, then turns those into Firebase Analytics Bundles for item,
 * quantity, purchase, promotion and impression events. Prices are parsed from string fields
 * through PriceFormatter. When a model carries a PriceDetail list, its first entry wins; otherwise
 * a primary string price is used, then a fallback, then 0.0. The object holds no state, so the
 * from* mappers and to*Bundle builders can be called in any order. The output of a from* mapper is
 * what the bundle builders take as input.
 */
package analytics.mapper

import android.os.Bundle
import app.PriceFormatter
import app.basket.analytics.BasketItemAnalyticsModel
import basket.alternativeseller.BasketAlternativeSellerProductData
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.ClsPaymentItem
import com.obvevex.connection.responseclasses.ClsProduct
import com.obvevex.connection.responseclasses.ClsWatchItem
import com.obvevex.connection.responseclasses.ProductDetailData
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.model.PriceDetail
import com.v2.payment.basket.model.CymeDexItemDto
import com.v2.util.analytics.firebase.data.FirebaseAnalyticsProduct

object ProductAnalyticsMapper {

    /**
     * Prefers marketPrice over buyNowPrice and multiplies by quantity, treating a null quantity as
     * 1. For example, a market price of 12.5 with quantity 3 gives 37.5. The result is a line
     * total, not a unit price.
     */
    private fun calculateProductTotal(product: ClsProduct, quantity: Int?): Double {
        val price = pickPrice(
            parsePrice(product.marketPrice),
            parsePrice(product.buyNowPrice)
        )
        return price * (quantity ?: 1)
    }

    /**
     * Same rule as calculateProductTotal but for ProductDetailData, so fromProductDetail also
     * stores a quantity-multiplied total in price.
     */
    private fun calculateDetailTotal(detail: ProductDetailData, quantity: Int?): Double {
        val price = pickPrice(
            parsePrice(detail.marketPrice),
            parsePrice(detail.buyNowPrice)
        )
        return price * (quantity ?: 1)
    }

    
    /**
     * Returns null before reaching PriceFormatter, so only non-null strings are parsed; a null
     * result here lets pickPrice move on to the fallback.
     */
    private fun parsePrice(priceString: String?): Double? {
        if (priceString == null) return null
        return PriceFormatter.parsePrice(priceString)
    }

    
    /**
     * Only the first PriceDetail is consulted; a null or empty list yields null so resolvePrice
     * falls through to the string prices.
     */
    private fun firstPrice(priceDetails: List<PriceDetail>?): Double? {
        if (priceDetails.isNullOrEmpty()) return null
        return PriceFormatter.parsePrice(priceDetails.first().price)
    }

    
    /**
     * Resolution order: the first PriceDetail, then primaryPrice, then fallbackPrice, then 0.0.
     * With an empty list, a null market price and a sale price "20", the result is whatever
     * PriceFormatter parses from "20". A first detail that parses to null also falls through.
     */
    private fun resolvePrice(priceDetails: List<PriceDetail>?, primaryPrice: String?, fallbackPrice: String?): Double {
        // Primary (fiyat detaylarından)
        firstPrice(priceDetails)?.let { return it }

        // Fallback (parametre bazlı)
        return pickPrice(
            parsePrice(primaryPrice),
            parsePrice(fallbackPrice)
        )
    }

    /**
     * Never returns null, so a product with no usable price is reported at 0.0 instead of being
     * dropped.
     */
    private fun pickPrice(primaryPrice: Double?, fallbackPrice: Double?): Double {
        return primaryPrice ?: fallbackPrice ?: 0.0
    }

    @JvmStatic
    fun fromBasketItem(item: ClsBasketItem, quantity: Int): FirebaseAnalyticsProduct {
        return FirebaseAnalyticsProduct(
            id = item.productId.toString(),
            title = item.title,
            categoryCode = "",
            price = resolvePrice(item.priceDetails, item.marketPrice, item.salePrice),
            quantity = quantity
        )
    }

    /**
     * buyNowPrice is already numeric here, so only marketPrice is parsed; no quantity is passed.
     */
    @JvmStatic
    fun fromWatchItem(item: ClsWatchItem): FirebaseAnalyticsProduct {
        return FirebaseAnalyticsProduct(
            id = item.productId.toString(),
            title = item.title,
            categoryCode = item.category,
            price = pickPrice(parsePrice(item.marketPrice), item.buyNowPrice)
        )
    }

    /**
     * A null array maps to an empty list. The price is parsed directly with no fallback, so it may
     * stay null; toBundle and toBundleArray require it non-null, while toPurchaseBundle and
     * sumPrices tolerate null.
     */
    fun fromPaymentItems(items: Array<ClsPaymentItem>?): List<FirebaseAnalyticsProduct> {
        return items?.map { item ->
            FirebaseAnalyticsProduct(
                id = item.productId.toString(),
                title = item.title,
                categoryCode = item.categoryCode,
                price = parsePrice(item.price),
                quantity = item.amount
            )
        }.orEmpty()
    }

    /**
     * List counterpart of fromBasketItem, taking each item's own amount as quantity and using the
     * same price resolution.
     */
    fun fromBasketItems(items: List<ClsBasketItem>?): List<FirebaseAnalyticsProduct> {
        return items?.map { item ->
            FirebaseAnalyticsProduct(
                id = item.productId.toString(),
                title = item.title,
                categoryCode = "",
                price = resolvePrice(item.priceDetails, item.marketPrice, item.salePrice),
                quantity = item.amount
            )
        }.orEmpty()
    }

    /**
     * price holds the total for the given quantity, e.g. a unit price of 15 with quantity 2 is
     * stored as 30.0 alongside quantity 2.
     */
    fun fromProduct(product: ClsProduct, quantity: Int = 1): FirebaseAnalyticsProduct {
        return FirebaseAnalyticsProduct(
            id = product.id.toString(),
            title = product.title,
            categoryCode = "",
            price = calculateProductTotal(product, quantity),
            quantity = quantity
        )
    }

    fun fromProductDetail(productDetailResponse: ProductDetailResponse, quantity: Int=1): FirebaseAnalyticsProduct {
        val product = productDetailResponse.product
        return FirebaseAnalyticsProduct(
            id = product.productId.toString(),
            title = product.title,
            categoryCode = product.categoryCode,
            price = calculateDetailTotal(product, quantity),
            quantity = quantity
        )
    }

    
    /**
     * Declared to return Any, so callers must cast to FirebaseAnalyticsProduct. Only priceList
     * feeds the price, and an empty list gives 0.0.
     */
    fun createAnalyticsProduct(
        id: String,
        title: String,
        priceList: List<PriceDetail>,
        categoryCode: String = "",
        quantity: Int = 1
    ): Any {
        return FirebaseAnalyticsProduct(
            id = id,
            title = title,
            categoryCode = categoryCode,
            price = resolvePrice(priceList, null, null),
            quantity = quantity,
        )
    }


    /**
     * Builds the single item entry nested inside toImpressionBundle's ITEMS array; it carries no
     * price or quantity.
     */
    private fun toProductItemBundle(productEvent: AnalyticsEvent.ProductEvent) = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, productEvent.data.id)
        putString(FirebaseAnalytics.Param.ITEM_NAME, productEvent.data.name)
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productEvent.data.category)
        putString(FirebaseAnalytics.Param.ITEM_VARIANT, productEvent.data.variant)
        putString(FirebaseAnalytics.Param.ITEM_BRAND, productEvent.data.brand)
    }

    /**
     * Requires data.amount to hold a value when called, since it is force-unwrapped for the
     * quantity.
     */
    fun fromDataItem(data: BasketAlternativeSellerProductData): FirebaseAnalyticsProduct {
        return FirebaseAnalyticsProduct(
            id = data.productId.toString(),
            title = data.title,
            categoryCode = "",
            variant = data.variant,
            price = resolvePrice(data.priceDetails, null, null),
            quantity = data.amount.value!!
        )
    }




    /**
     * Requires product.price to be non-null because it is force-unwrapped; products from
     * fromPaymentItems or fromRecyclerItems can violate this.
     */
    fun toBundle(product: FirebaseAnalyticsProduct): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.title)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categoryCode)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.variant)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
            putDouble(FirebaseAnalytics.Param.PRICE, product.price!!)
        }
    }

    fun toQuantityBundle(product: FirebaseAnalyticsProduct): Bundle {
        // Bundle's copy constructor copies the toBundle entries, and the quantity is added on the
        // copy.
        return Bundle(toBundle(product)).apply {
            putLong(FirebaseAnalytics.Param.QUANTITY, product.quantity.toLong())
        }
    }

    /**
     * Omits category and brand, and reports a null price as 0.0, so unlike toBundle it accepts
     * products without a price.
     */
    fun toPurchaseBundle(product: FirebaseAnalyticsProduct): Bundle {
        val baseBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.title)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.variant)
            putDouble(FirebaseAnalytics.Param.PRICE, product.price ?: 0.0)
        }

        return Bundle(baseBundle).apply {
            putLong(FirebaseAnalytics.Param.QUANTITY, product.quantity.toLong())
        }
    }

    fun toBundleArray(products: List<FirebaseAnalyticsProduct>): Array<Bundle> {
        return products.mapIndexed { index, product ->
            Bundle().apply {
                // INDEX is 1-based: the first product gets 1, the third gets 3.
                putLong(FirebaseAnalytics.Param.INDEX, (index + 1).toLong())
                putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.title)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categoryCode)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.variant)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
                // Same non-null price requirement as toBundle.
                putDouble(FirebaseAnalytics.Param.PRICE, product.price!!)
            }
        }.toTypedArray()
    }

    /**
     * Unlike toBundleArray, these entries carry QUANTITY but no INDEX.
     */
    fun toBundleArrayWithQuantity(products: List<FirebaseAnalyticsProduct>): Array<Bundle> {
        return products.map { product ->
            Bundle(toBundle(product)).apply {
                putLong(FirebaseAnalytics.Param.QUANTITY, product.quantity.toLong())
            }
        }.toTypedArray()
    }

    /**
     * A null creative becomes an empty string; the slot comes from the banner's position and the
     * location is always "Home Page".
     */
    fun toBannerBundle(banner: AnalyticsEvent.BannerEvent): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.PROMOTION_ID, banner.data.id)
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, banner.data.name)
            putString(FirebaseAnalytics.Param.CREATIVE_NAME, banner.data.creative ?: "")
            putInt("creative_slot", banner.data.position)
            // Banner and impression bundles use the key "location_id", while toHeaderBundle uses
            // "location".
            putString("location_id", "Home Page")
        }
    }

    fun toHeaderBundle(header: AnalyticsEvent.HeaderEvent): Bundle {
        // Joins category and action with " - ", e.g. category "Nav" and action "Tap" give "Nav -
        // Tap".
        val promotionId = "${header.data.category} - ${header.data.action}"
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.PROMOTION_ID, promotionId)
            putString("location", "Home Page")
        }
    }

    fun couponPromotionId(coupon: ClsDiscountCoupon?): String{
        // Returns an empty string when either the coupon or its promotionId is null.
        return coupon?.promotionId?.toString() ?: ""
    }

    fun toImpressionBundle(product: AnalyticsEvent.ProductEvent): Bundle {
        // Takes the trimmed text after the last hyphen, e.g. "Home - Summer Sale" gives "Summer
        // Sale"; a name with no hyphen is kept whole (trimmed), and a null name leads to an empty
        // promotion name.
        val promotionName = product.data.impressionName?.split("-")
            ?.lastOrNull()
            ?.trim()

        return Bundle().apply {
            putString(FirebaseAnalytics.Param.PROMOTION_ID, product.data.impressionName)
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, promotionName ?: "")
            putInt("creative_slot", product.data.position)
            putString("location_id", "Home Page")
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(toProductItemBundle(product)))
        }
    }

    /**
     * Parses each item's price directly, so unparsable prices stay null.
     */
    fun fromRecyclerItems(items: List<BasketItemAnalyticsModel>?): List<FirebaseAnalyticsProduct> {
        return items?.map { item ->
            FirebaseAnalyticsProduct(
                id = item.productId.toString(),
                title = item.title,
                categoryCode = "",
                variant =  item.variant,
                price = parsePrice(item.price),
                quantity = item.quantity
            )
        }.orEmpty()
    }
    /**
     * Quantity is fixed at 1, and a null variantId leaves the variant null.
     */
    fun fromCymeDexItems(items: List<CymeDexItemDto>?): List<FirebaseAnalyticsProduct> {
        return items?.map { item ->
            FirebaseAnalyticsProduct(
                id = item.id.toString(),
                title = item.title,
                categoryCode = "",
                variant =  item.variantId?.toString(),
                price = resolvePrice(item.priceDetails, null, null),
                quantity = 1
            )
        }.orEmpty()
    }


    /**
     * Skips null prices and ignores quantity, so it sums the price fields as stored; for
     * fromProduct results these are already quantity totals.
     */
    fun sumPrices(products: List<FirebaseAnalyticsProduct>): Double {
        return products
            .filter { it.price != null }
            .sumOf { it.price!! }
    }
}
