/*
 * Assembles analytics payloads for the product detail screen and hands each one to Reporter.report
 * or AnalyticsReporter.trackEvent. The instance methods read the product, seller, selected amount,
 * variant spec count and resources from the shared view model. Private builders produce the
 * Facebook item parameters, the Adjust product, the custom-dimension array and the Google
 * Analytics product list, and sendProductViewEvent and sendAddToCartEvent attach these under fixed
 * keys. The companion object holds senders that need no instance or view model, for recommendation
 * impressions and clicks, wish-list adds and button or quantity taps. Each call builds a fresh
 * ReporterData, so nothing is carried from one event to the next.
 */
package app.inject.productdetail

import analytics.AnalyticsReporter
import analytics.mapper.ProductAnalyticsMapper
import android.util.SparseArray
import app.callback.AppUtils
import app.supplementary.SupplementaryProductModel
import com.elrino.reporter.GoogleAnalyticsProduct
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterAdjustEventType
import com.elrino.reporter.ReporterAdjustProduct
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReporterFacebookActionType
import com.elrino.reporter.ReportingConstants
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsHomePageProduct
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.util.UserLoginManager
import productdetail.ProductDetailViewModel
import user.UserSessionManager

/**
 * Builds and sends product-page analytics. Most events read viewModel.getProductDetailResponse(), so it
 * must be loaded before any instance method runs.
 */
class ProductDetailReporter(private val viewModel: ProductDetailViewModel) {

    /**
     * Does nothing for a null model. Otherwise it sends one tracked event whose label is the
     * model's description, or an empty string when that description is null.
     */
    fun sendSupplementaryProductSelectedEvent(
            supplementaryProductModel: SupplementaryProductModel?
    ) {
        supplementaryProductModel?.let { serviceProduct ->
            AnalyticsReporter.trackEvent(
                    "Product Page",
                    "Hizmet Satışı",
                    serviceProduct.description.orEmpty()
            )
        }
    }

    /**
     * Builds the Facebook item parameters from the loaded product. With a null or empty discount
     * list the price is buyNowPrice, or "0" when that is null. With any discount the price is
     * discountedPrice. The quantity is passed through unchanged, so the view event sends "1" and
     * the add-to-cart event sends the selected amount.
     */
    private fun buildItemParams(quantity: String): HashMap<String, String> {
        val parameters = HashMap<String, String>()
        parameters["id"] = viewModel.getProductDetailResponse().product.productId.toString()
        if (viewModel.getProductDetailResponse().product.discounts == null || viewModel.getProductDetailResponse().product.discounts.size == 0) {
            parameters["item_price"] = viewModel.getProductDetailResponse().product.buyNowPrice ?: "0"
        } else {
            parameters["item_price"] = viewModel.getProductDetailResponse().product.discountedPrice
        }
        parameters["quantity"] = quantity
        return parameters
    }

    /**
     * The category trace joins the names of productCategoryInfo.parents with "^", so parents named
     * A and B give "A^B". The trace is an empty string when the category info or its parents are
     * null.
     */
    private fun buildAdjustProduct(): ReporterAdjustProduct {
        val categoryTrace =
                viewModel.getProductDetailResponse().product?.productCategoryInfo?.parents?.joinToString("^") { it.name } ?: ""
        // The price is parsed with toFloatOrNull and falls back to 0f when it is missing or not
        // numeric. For example, "12.50" gives 12.5f, while "12,50" gives 0f.
        val productPrice: Float = viewModel.getProductDetailResponse().product.buyNowPrice?.toFloatOrNull() ?: 0f
        // The amount is the view model's current selection, read at the moment the event is built.
        val amount: Int = viewModel.getSelectedAmount()
        val productId: String? = viewModel.getProductDetailResponse().product.productId.toString()
        val productCategoryCode: String? =
                viewModel.getProductDetailResponse().product?.productCategoryInfo?.code

        return ReporterAdjustProduct(
                productPrice,
                amount,
                productId,
                productCategoryCode,
                categoryTrace
        )
    }

    /**
     * Returns a sparse array with at most two entries. The member id is stored only as its
     * sha256Hex hash. Each slot is left out when its value is unavailable: the member slot when
     * the user is logged out or the hash is null, and the category slot when the code is null.
     */
    private fun buildCustomDimensions(productCategoryCode: String?): SparseArray<String> {
        // gacd mapping: slot 57 holds the member id, slot 92 the category code
        val customDimensions = SparseArray<String>()
        if (UserLoginManager.isLoggedIn()) {
            AppUtils.sha256Hex(UserSessionManager.getMemberId())?.let {
                customDimensions.put(57, it)
            }
        }

        productCategoryCode?.let { code ->
            customDimensions.put(92, code)
        }

        return customDimensions
    }

    /**
     * Always returns a one-element list that describes the loaded product by id, title and
     * categoryCode. The view event attaches it under the "gaa" key.
     */
    private fun buildGaProducts(): List<GoogleAnalyticsProduct> {
        val googleAnalyticsProducts = ArrayList<GoogleAnalyticsProduct>()

        val googleProduct = GoogleAnalyticsProduct()
        googleProduct.id = viewModel.getProductDetailResponse().product.productId.toString()
        googleProduct.name = viewModel.getProductDetailResponse().product.title
        googleProduct.category = viewModel.getProductDetailResponse().product.categoryCode
        googleAnalyticsProducts.add(googleProduct)
        return googleAnalyticsProducts
    }

    /**
     * Chooses a label from the product format and from whether the variant helper reports any
     * specs. Format "S" gives O_store, or O_store_retail when specs exist. Format "F" gives
     * O_buynow, or O_buynow_retail when specs exist. A null or any other format returns an empty
     * string, and the view event still sends it.
     */
    private fun getStoreLabel(): String  {
        var addToCartType = ""

        val variantHelper = viewModel.variantHelper
        val productFormat: String? = viewModel.getProductDetailResponse().product.format

        if (productFormat != null && productFormat == "S") {
            addToCartType = if (variantHelper.getSpecCount() != 0)
                viewModel.resources.getString(R.string.O_store_retail)
            else
                viewModel.resources.getString(R.string.O_store)
        } else if (productFormat != null && productFormat == "F") {
            addToCartType = if (variantHelper.getSpecCount() != 0)
                viewModel.resources.getString(R.string.O_buynow_retail)
            else
                viewModel.resources.getString(R.string.O_buynow)
        }

        return addToCartType
    }

    /**
     * Sends the state-type product view event. The detail response must already be loaded, because
     * the product id, seller nick and every helper builder read it.
     */
    fun sendProductViewEvent() {
        val data = ReporterData<String, Any>()
        val firstLevelCategory: String?
        val secondLevelCategory: String?
        val thirdLevelCategory: String?
        val fourthLevelCategory: String?
        val fifthLevelCategory: String?

        data.addData(ReporterCommonTypes.REPORTING_CURRENCY_CODE, ReportingConstants.TRL)
        data.addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
        )

        val storeType = getStoreLabel()

        val product = viewModel.getProductDetailResponse().product

        // The category levels are derived from categoryCode. When prefixList returns null or an
        // empty list, the page name and props 3 to 7 are skipped and only the remaining fields are
        // sent.
        val categoryList = AppUtils.prefixList(product?.categoryCode)
        data.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.PRODUCT_PAGE)

        if (!categoryList.isNullOrEmpty()) {
            // Five levels are read, at positions 0 to 4. The deepest level appears twice, in the
            // page name and in prop 7.
            firstLevelCategory = categoryList[0]
            secondLevelCategory = categoryList[1]
            thirdLevelCategory = categoryList[2]
            fourthLevelCategory = categoryList[3]
            fifthLevelCategory = categoryList[4]
            data.addData(
                    ReporterCommonTypes.REPORTING_NAME,
                    String.format(
                            ReportingConstants.FORMAT_x,
                            ReportingConstants.PRODUCT_PAGE,
                            fifthLevelCategory
                    )
            )
            data.addData(
                    ReporterCommonTypes.REPORTING_PROPS_3, String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.PRODUCT_PAGE,
                    firstLevelCategory
            )
            )
            data.addData(
                    ReporterCommonTypes.REPORTING_PROPS_4, String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.PRODUCT_PAGE,
                    secondLevelCategory
            )
            )
            data.addData(
                    ReporterCommonTypes.REPORTING_PROPS_5, String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.PRODUCT_PAGE,
                    thirdLevelCategory
            )
            )
            data.addData(
                    ReporterCommonTypes.REPORTING_PROPS_6, String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.PRODUCT_PAGE,
                    fourthLevelCategory
            )
            )
            data.addData(
                    ReporterCommonTypes.REPORTING_PROPS_7, String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.PRODUCT_PAGE,
                    fifthLevelCategory
            )
            )
        }
        data.addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.PRODUCT_PAGE)

        // The same store label is sent as both prop 11 and eVar 23.
        data.addData(ReporterCommonTypes.REPORTING_PROPS_11, storeType)
        data.addData(ReporterCommonTypes.REPORTING_EVARS_23, storeType)
        data.addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.PRODUCT_EVENT_VIEW3)

        // The products field is the product id alone, formatted through FORMAT_semiColon.
        data.addData(
                ReporterCommonTypes.REPORTING_PRODUCTS,
                String.format(
                        ReportingConstants.FORMAT_semiColon,
                        viewModel.getProductDetailResponse().product.productId
                )
        )
        // The custom dimensions use product.categoryCode. The Adjust product below uses
        // productCategoryInfo.code instead.
        data.addData("gacd", buildCustomDimensions(product?.categoryCode))
        data.addData(
                "scSellerNick",
                viewModel.getProductDetailResponse().seller.nick
        ) // Nick of seller

        // Adjust Module
        val adjustProduct = buildAdjustProduct()
        // A logged-out user gets an empty member number in the Adjust event rather than no value.
        val memberNo =
                if (UserLoginManager.isLoggedIn()) UserSessionManager.getMemberId() else ""
        val adjustEventType = ReporterAdjustEventType(
                ReportingConstants.REPORTING_TOKEN_PRODUCT,
                listOf(adjustProduct),
                viewModel.getProductDetailResponse().product.productId.toString(),
                memberNo
        )
        data.addData(ReporterCommonTypes.ADJUST_PREFIX, adjustEventType)

        // Facebook Module
        val facebookActionType = ReporterFacebookActionType(
                "EVENT_NAME_VIEWED_CONTENT", buildItemParams("1")
        )
        // In the view event the Facebook action always carries quantity "1", whatever amount is
        // currently selected.
        data.addData(ReporterCommonTypes.FACEBOOK_PREFIX, facebookActionType)

        data.addData("gaa", buildGaProducts())

        // Ecommerce Module
        data.addData("fibae",true)
        // The "fibae" flag set just above accompanies each fibae_ payload in this class. Here the
        // impression is mapped from the whole detail response.
        val productDetailImpressionEvent = ProductAnalyticsMapper.fromProductDetail(viewModel.getProductDetailResponse())
        data.addData("fibae_view_item", productDetailImpressionEvent)

        Reporter.report(data)
    }

    /**
     * The ecommerce event is built from the argument, while the other fields read
     * viewModel.getProductDetailResponse().
     */
    fun sendAddToCartEvent(productDetailResponse: ProductDetailResponse) {
        val pageName = "Ürün Detay"
        AnalyticsReporter.trackEvent(
                pageName, "Ürün Detay - Click",
                "Sepete Ekle"
        )
        val data = ReporterData<String, Any>()
        val currentProductId = viewModel.getProductDetailResponse().product.productId
        // item_price here uses buyNowPriceToBeDisplayed. The Facebook parameters below instead
        // choose between buyNowPrice and discountedPrice based on whether any discount exists.
        data.addData(
                "item_price",
                viewModel.getProductDetailResponse().product.buyNowPriceToBeDisplayed
        )
        data.addData(ReporterCommonTypes.REPORTING_CURRENCY_CODE, ReportingConstants.TRL)
        // Typed as an action, whereas the view event is typed as a state.
        data.addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION
        )
        data.addData(
                ReporterCommonTypes.REPORTING_NAME, String.format(
                ReportingConstants.FORMAT_x,
                ReportingConstants.PRODUCT_PAGE,
                ReportingConstants.ADD_TO_BASKET
        )
        )
        data.addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_EVENT_ADD)
        data.addData(
                ReporterCommonTypes.REPORTING_PRODUCTS,
                String.format(ReportingConstants.FORMAT_semiColon, currentProductId)
        )

        // Facebook Module add_to_cart
        val facebookActionType = ReporterFacebookActionType(
                "EVENT_NAME_ADDED_TO_CART",
                buildItemParams(viewModel.getSelectedAmount().toString())
        )
        data.addData(ReporterCommonTypes.FACEBOOK_PREFIX, facebookActionType)

        // Ecommerce Module add_to_cart
        data.addData("fibae",true)
        // The selected amount is read here and again inside buildItemParams, each time at call
        // time, so both payloads carry the same value unless the selection changes in between.
        val addToCartEvent = ProductAnalyticsMapper.fromProductDetail(productDetailResponse, viewModel.getSelectedAmount())
        data.addData("fibae_add_to_cart", addToCartEvent)

        Reporter.report(data)
    }

    /**
     * These senders work only from their arguments and never touch a view model, so they can run
     * before any detail response is loaded.
     */
    companion object EVENTS {
        /**
         * Reports one recommended product at a fixed position of 1 under the "gaa" key. The
         * impression name and the action list share the same text.
         */
        fun reportImpression(productDetailData: ClsHomePageProduct, brand: String, variant: String) {
            val data = ReporterData<String, Any>()

            val googleAnalyticsProducts = ArrayList<GoogleAnalyticsProduct>()
            val googleAnalyticsProduct = GoogleAnalyticsProduct()
            googleAnalyticsProduct.id = productDetailData.id.toString()
            googleAnalyticsProduct.name = productDetailData.title
            googleAnalyticsProduct.brand = brand
            googleAnalyticsProduct.variant = variant
            googleAnalyticsProduct.position = 1

            googleAnalyticsProduct.productImpressionName = "Ürün Detay – Buna Bakan Buna da Baktı"
            googleAnalyticsProduct.screenName = "Product Page"
            googleAnalyticsProduct.productActionList = "Ürün Detay – Buna Bakan Buna da Baktı"
            googleAnalyticsProducts.add(googleAnalyticsProduct)
            data.addData("gaa", googleAnalyticsProducts)
            Reporter.report(data)
        }

        /**
         * Sets the same product fields as reportImpression, except productActionList, and sends
         * them under "gai" instead of "gaa".
         */
        fun reportProductClick(productDetailData: ClsHomePageProduct, brand: String, variant: String) {
            val data = ReporterData<String, Any>()
            val googleAnalyticsProducts = ArrayList<GoogleAnalyticsProduct>()
            val googleAnalyticsProduct = GoogleAnalyticsProduct()
            googleAnalyticsProduct.id = productDetailData.id.toString()
            googleAnalyticsProduct.name = productDetailData.title
            googleAnalyticsProduct.brand = brand
            googleAnalyticsProduct.variant = variant
            googleAnalyticsProduct.position = 1

            googleAnalyticsProduct.productImpressionName = "Ürün Detay – Buna Bakan Buna da Baktı"
            googleAnalyticsProduct.screenName = "Product Page"
            googleAnalyticsProducts.add(googleAnalyticsProduct)
            data.addData("gai", googleAnalyticsProducts)
            Reporter.report(data)
        }

        /**
         * Sends a tracked click event first. It then sends a separate Reporter payload mapped from
         * the given response, with no quantity.
         */
        fun reportAddToWishList(productDetailResponse: ProductDetailResponse) {
            AnalyticsReporter.trackEvent(
                    "Ürün Detay",
                    "Ürün Detay - Click",
                    "İzlemeye Al"
            )
            val data = ReporterData<String, Any>()

            // Ecommerce Module add_to_wishlist
            data.addData("fibae",true)
            val addToWishlistEvent = ProductAnalyticsMapper.fromProductDetail(productDetailResponse)
            data.addData("fibae_add_to_wish_list", addToWishlistEvent)

            Reporter.report(data)
        }

        /**
         * The tap markers differ only in their fibae_product_detail value and addToCartType label.
         * trackBuyNowClick follows the same shape.
         */
        fun trackAddToBasketClick() {
            val data = ReporterData<String, Any>()
            data.addData("fibae",true)
            data.addData("fibae_product_detail", "addToCart")
            data.addData("addToCartType", "Sepete Ekle")
            Reporter.report(data)
        }

        /**
         * change_type is "increase" for true and "decrease" for false. The resulting amount itself
         * is not sent.
         */
        fun reportQuantityChange(increase: Boolean) {
            val data = ReporterData<String, Any>()
            data.addData("fibae",true)
            data.addData("fibae_product_detail", "product_quantity_change")
            data.addData("change_type", if (increase) "increase" else "decrease")
            Reporter.report(data)
        }

        fun trackBuyNowClick() {
            val data = ReporterData<String, Any>()
            data.addData("fibae",true)
            data.addData("fibae_product_detail", "buyNow")
            data.addData("addToCartType", "HemenAl")
            Reporter.report(data)
        }
    }
}
