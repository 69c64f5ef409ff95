/*
 * Turns a PaymentObject into PaymentAnalyticsData for checkout reporting. build returns null for
 * an empty basket. Otherwise it makes one GoogleAnalyticsProduct per basket item via
 * buildProducts, builds a Firebase list via ProductAnalyticsMapper, and adds the total price and
 * selected coupon id. The guest flag only sets the buyer-type dimension on each product.
 */
package app.factory.reporting

import android.util.SparseArray
import com.elrino.reporter.GoogleAnalyticsProduct
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.ClsFixedPriceItem
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.payment.v2.analytics.PaymentAnalyticsData
import app.callback.AppUtils
import analytics.mapper.ProductAnalyticsMapper

class PaymentAnalyticsMapper(
    private val paymentObject: PaymentObject,
    private val guest: Boolean
) {
    private fun buildProducts(
        products: List<ClsBasketItem>?,
        discount: ClsDiscountCoupon?,
        guest: Boolean
    ): List<GoogleAnalyticsProduct> {
        val result = mutableListOf<GoogleAnalyticsProduct>()

        // Null or empty input yields an empty list, not null.
        if (products.isNullOrEmpty()) {
            return result
        }

        for (product in products) {
            (product as ClsFixedPriceItem).apply {
                GoogleAnalyticsProduct().apply {
                    id = "$productId"
                    name = title
                    // If salePrice does not parse as a number, the raw price and product id are
                    // logged to Crashlytics and price keeps the new product's default.
                    try {
                        price = salePrice.toDouble()
                    } catch (e: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().log("$salePrice $productId")
                    }
                    quantity = product.amount
                    val stringBuilder = StringBuilder()
                    // Joins variant spec values with slashes: Red and XL give Red/XL, a single
                    // value stands alone, and no specs give an empty string.
                    variantSpecs?.apply {
                        for ((index) in this.withIndex()) {
                            stringBuilder.append(variantSpecs[index].value)
                            if (variantSpecs.size - 1 != index) {
                                stringBuilder.append("/")
                            }
                        }
                    }
                    variant = stringBuilder.toString()

                    // Without a selected discount, couponId and couponName are left unset.
                    discount?.also {
                        val discountPriceText: String? =
                            AppUtils.formatDiscount(it.type, it.sum)
                        couponId = it.promotionId.toString()
                        couponName = discountPriceText
                    }

                    // Custom dimension 71 holds the buyer type
                    val customDimensions = SparseArray<String>(1)
                    customDimensions.put(71, if (guest) "Guest" else "Member")
                    this.customDimensions = customDimensions
                    result.add(this)
                }

            }
        }

        return result
    }

    fun build(): PaymentAnalyticsData? {
        if (paymentObject.products.isNullOrEmpty()) {
            return null
        }
        val googleAnalyticsProducts =
            buildProducts(paymentObject.products, paymentObject.selectedDiscount, guest)
        val firebaseAnalyticsProducts =
            ProductAnalyticsMapper.fromBasketItems(paymentObject.products)
        // With no selected discount, the coupon id becomes the text null, because toString on a
        // null reference returns that.
        return PaymentAnalyticsData(
            googleAnalyticsProducts,
            firebaseAnalyticsProducts,
            paymentObject.totalPrice,
            paymentObject.selectedDiscount?.promotionId.toString()
        )
    }
}
