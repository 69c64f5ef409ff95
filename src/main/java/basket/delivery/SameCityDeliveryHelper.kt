/*
 * Checks basket products against a delivery city and shows a dialog about a product that cannot
 * ship there. findFirstItemOutsideCity scans the payment service's products and returns the first
 * match, or null. showSameCityDeliveryError builds an HTML title and message from that item's
 * seller, title and city, then shows them through DialogHelper. The two methods share no state, so
 * the caller passes the found item from the first to the second.
 */
package basket.delivery

import android.content.Context
import androidx.core.text.HtmlCompat
import com.elrino.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.connection.responseclasses.ClsBasketItem
import payment.PaymentService
import app.DialogHelper

class SameCityDeliveryHelper {
    // Reports items without a shipping area; returns the first city-only item outside the given city.
    fun findFirstItemOutsideCity(cityCode: Int, paymentService: PaymentService): ClsBasketItem? =
        paymentService.products
            .find { item ->
                if (item.shippingArea.isNullOrEmpty())
                    // Reporting does not stop the scan. An item with a null or empty shippingArea
                    // fails the "city" check and is skipped, and every such item reached before a
                    // match is reported.
                    FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Invalid ShippingArea productId ${item.productId}"))
                "city" == item.shippingArea && cityCode != item.city.code
            }

    fun showSameCityDeliveryError(context: Context?, product: ClsBasketItem) {
        // With a null context nothing is shown and no error is raised.
        if (context != null) {
            val title = HtmlCompat.fromHtml(
                context.getString(R.string.same_city_delivery_error_title, product.seller),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            val message = HtmlCompat.fromHtml(
                context.getString(R.string.same_city_delivery_error_message, product.title, product.seller, product.city.name),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            DialogHelper.showDialog(context) {
                setTitle(title)
                setMessage(message)
            }
        }
    }

}
