/*
 * Turns a post-payment response and the payment screen's data into one purchase event that spans
 * several analytics channels, then passes it to the injected reporter function. reportPurchase is
 * the only public entry point. It uses the private mappers to turn the response's items into a
 * Google Analytics list, an Adjust event, a Firebase list and one joined product string, and it
 * picks a payment-method label. Every value goes into a single ReporterData under its own key, and
 * reporterFun runs once per call. Discount, guest flag, order code and payment type are read from
 * paymentSuccessFragmentData when the call runs.
 */
package app.provider.reporter

import android.util.SparseArray
import com.elrino.reporter.GoogleAnalyticsProduct
import com.elrino.reporter.ReporterAdjustEventType
import com.elrino.reporter.ReporterAdjustProduct
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.v2.payment.success.PaymentSuccessFragmentData
import com.v2.payment.success.data.PaymentItemInfo
import com.v2.payment.success.data.PaymentSuccessProduct
import com.v2.payment.success.data.PostPaymentDataResponse
import com.v2.payment.v2.data.PaymentMethod2
import com.v2.util.analytics.firebase.data.FirebaseAnalyticsProduct
import user.UserSessionManager

class AnalyticsReporter(private val paymentSuccessFragmentData: PaymentSuccessFragmentData,
                        private val reporterFun: (ReporterData<String, Any>) -> Unit) {

    /**
     * Runs once per response item. Coupon and custom dimensions come from the screen data, not
     * from the item, so every product in one purchase carries the same coupon and guest/member
     * value.
     */
    private fun toGoogleAnalyticsProduct(it: PaymentSuccessProduct): GoogleAnalyticsProduct {
        val product = GoogleAnalyticsProduct()
        product.id = it.productId.toString()
        product.price = it.price.toDouble()
        product.name = it.title
        product.quantity = it.amount
        product.customDimensions = buildCustomDimensions()
        product.couponName = paymentSuccessFragmentData.selectedDiscountInfo?.name
        product.couponId = paymentSuccessFragmentData.selectedDiscountInfo?.id
        // Spec names are joined with "/", so [Red, XL] gives "Red/XL". Null names leave variant
        // null, and an empty list gives an empty string.
        product.variant = it.variantSpecNames?.joinToString("/")
        return product
    }

    /**
     * Each item becomes ";id;amount;price" and the items are comma-joined. For example, item 12 (2
     * at 9.90) and item 34 (1 at 5) give ";12;2;9.90,;34;1;5". No items gives an empty string.
     */
    private fun joinItemIds(itemInfo: PaymentItemInfo): String =
        itemInfo.items.joinToString(",") { ";${it.productId};${it.amount};${it.price}" }

    /**
     * Price is narrowed to Float here, while the Google Analytics and Firebase mappers convert it
     * to Double.
     */
    private fun toAdjustProducts(items: List<PaymentSuccessProduct>): List<ReporterAdjustProduct> =
        items.map { item ->
            ReporterAdjustProduct(item.price.toFloat(),
                    item.amount,
                    item.productId.toString(),
                    item.categoryCode,
                    item.categoryName,
                    item.saleCode)
        }

    /**
     * Fills ReportingConstants.FORMAT_x with CHECKOUT and CHECKOUT_SUCCESS. reportPurchase builds
     * this once and reuses it as the event name and as props 4 through 7.
     */
    private fun buildCheckoutName(): String =
        String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_SUCCESS)

    private fun buildCustomDimensions(): SparseArray<String> {
        val customDimension = SparseArray<String>(1)
        // Index 71 holds "Guest" for a guest user and "Member" otherwise. A fresh array is built
        // for each product.
        customDimension.put(71, if (paymentSuccessFragmentData.guestUser) "Guest" else "Member")
        return customDimension
    }

    private fun toFirebaseProducts(items: List<PaymentSuccessProduct>): List<FirebaseAnalyticsProduct> =
        items.map { item ->
            FirebaseAnalyticsProduct(item.productId.toString(),
                    item.title,
                    item.categoryCode,
                    price = item.price.toDouble(),
                    quantity = item.amount)
        }

    /**
     * This `when` is an expression with no else branch, so a new PaymentMethod2 value will not
     * compile until a branch is added here.
     */
    private fun buildPaymentMethodName(): String =
        when (paymentSuccessFragmentData.paymentType) {
            PaymentMethod2.CREDIT_CARD -> ReportingConstants.CC
            PaymentMethod2.GARANTI_PAY -> ReportingConstants.GARANTI_PAY
            PaymentMethod2.BKM_EXPRESS -> ReportingConstants.BKM_EXPRESS
            PaymentMethod2.SAVED_CREDIT_CARD -> {
                // A null 3D flag counts as false and yields MOBILE_EXPRESS.
                val isMobileExpress3D = paymentSuccessFragmentData.isGalsaVo3DPayment ?: false
                if (isMobileExpress3D) ReportingConstants.MOBILE_EXPRESS3D else ReportingConstants.MOBILE_EXPRESS
            }
            PaymentMethod2.MASTERPASS -> "Masterpass"
        }

    /**
     * The currency is fixed to "TRY". The member id is read from UserSessionManager at call time,
     * and the Adjust products come from the same item list as the other channels.
     */
    private fun buildAdjustEvent(postPaymentDataResponse: PostPaymentDataResponse): ReporterAdjustEventType {
        return ReporterAdjustEventType(ReportingConstants.REPORTING_TOKEN_PURCHASE,
                postPaymentDataResponse.paidPrice.toDouble(),
                "TRY", toAdjustProducts(postPaymentDataResponse.itemInfo.items),
                paymentSuccessFragmentData.orderCode.toString(),
                UserSessionManager.getMemberId())
    }

    fun reportPurchase(postPaymentDataResponse: PostPaymentDataResponse) {
        val eventName = buildCheckoutName()
        val channel = ReportingConstants.CHECKOUT
        val fibaeTrue = true
        val items = joinItemIds(postPaymentDataResponse.itemInfo)
        // This one list is added under both GOOGLE_ANALYTICS_CHECKOUT_OPTION and
        // GOOGLE_ANALYTICS_PRODUCTS, so both keys share the same instance.
        val googleAnalyticsProducts = postPaymentDataResponse.itemInfo.items
                .map { toGoogleAnalyticsProduct(it) }
        // The Firebase price is sent as paidPrice.toString() and the Adjust price as a Double. The
        // discount id falls back to an empty string when no discount is selected.
        val data = ReporterData<String, Any>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, eventName)
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, channel)
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CHECKOUT_EVENT_PURCHASE)
                .addData(ReporterCommonTypes.REPORTING_PRODUCTS, items)
                .addData(ReporterCommonTypes.REPORTING_PURCHASE_ID, paymentSuccessFragmentData.orderCode)
                .addData(GOOGLE_ANALYTICS_CHECKOUT_OPTION, googleAnalyticsProducts)
                .addData(GOOGLE_ANALYTICS_CHECKOUT_OPTION_OPTION, buildPaymentMethodName())
                .addData(ReporterCommonTypes.REPORTING_EVARS_10, paymentSuccessFragmentData.orderCode)
                .addData(ReporterCommonTypes.REPORTING_EVARS_19, paymentSuccessFragmentData.selectedInstallmentNumber)
                .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                .addData(ReporterCommonTypes.REPORTING_PROPS_4, eventName)
                .addData(ReporterCommonTypes.REPORTING_PROPS_5, eventName)
                .addData(ReporterCommonTypes.REPORTING_PROPS_6, eventName)
                .addData(ReporterCommonTypes.REPORTING_PROPS_7, eventName)
                .addData(ReporterCommonTypes.REPORTING_PROPS_9, channel)
                .addData(GOOGLE_ANALYTICS_PRODUCTS, googleAnalyticsProducts)
                .addData(FIREBASE_ANALYTICS_BEGIN_CHECKOUT_EVENT, fibaeTrue)
                .addData(FIREBASE_ANALYTICS_PURCHASE_EVENT, fibaeTrue)
                .addData(FIREBASE_ANALYTICS_BEGIN_CHECKOUT_PARAM_PRICE, postPaymentDataResponse.paidPrice.toString())
                .addData(FIREBASE_ANALYTICS_PURCHASE_TRANSACTION_ID, paymentSuccessFragmentData.orderCode.toString())
                .addData(FIREBASE_ANALYTICS_BEGIN_CHECKOUT_PARAM_PRODUCTS, toFirebaseProducts(postPaymentDataResponse.itemInfo.items))
                .addData(FIREBASE_ANALYTICS_BEGIN_CHECKOUT_PARAM_DISCOUNT, paymentSuccessFragmentData.selectedDiscountInfo?.id.orEmpty())
                .addData(ReporterCommonTypes.ADJUST_PREFIX, buildAdjustEvent(postPaymentDataResponse))
        // All channels are delivered together in this single call.
        reporterFun(data)
    }

    companion object {
        private const val GOOGLE_ANALYTICS_CHECKOUT_OPTION = "gaco"
        private const val GOOGLE_ANALYTICS_CHECKOUT_OPTION_OPTION = "gacoo"
        private const val GOOGLE_ANALYTICS_PRODUCTS = "gap"
        private const val FIREBASE_ANALYTICS_BEGIN_CHECKOUT_EVENT = "fibae"
        private const val FIREBASE_ANALYTICS_PURCHASE_EVENT = "fibae_purchase"
        private const val FIREBASE_ANALYTICS_BEGIN_CHECKOUT_PARAM_PRICE = "fibae_checkout_param_price"
        private const val FIREBASE_ANALYTICS_PURCHASE_TRANSACTION_ID = "fibae_purchase_transaction_id"
        private const val FIREBASE_ANALYTICS_BEGIN_CHECKOUT_PARAM_PRODUCTS = "fibae_checkout_param_products"
        private const val FIREBASE_ANALYTICS_BEGIN_CHECKOUT_PARAM_DISCOUNT = "fibae_checkout_param_discount"
    }

}
