/*
 * On click, shows a delivery dialog whose message is the info text with each of boldValues set in
 * bold through SpanHelper. A null info becomes "" and null boldValues means no bold spans.
 */
package app.shipping

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import com.elrino.R
import com.v2.model.DeliveryInfo
import spans.SpanHelper
import app.ClickAction
import app.DialogHelper

class DeliveryInfoClickAction(
    private val context: Context,
    private val deliveryInfo: DeliveryInfo
) : ClickAction {

    override fun onClick() {
        val info = deliveryInfo.info ?: ""
        val message = SpanHelper.applySpans(
            info,
            (deliveryInfo.boldValues ?: emptyList()).toTypedArray(),
            BoldSpanMapper
        )
        DialogHelper.showDialog(
            context,
            style = R.style.SameDayDeliveryAlertDialog
        ) {
            setTitle(deliveryInfo.title)
            setMessage(message)
        }
    }

    /**
     * Builds a new StyleSpan on each call, so each call gets its own span object.
     */
    private object BoldSpanMapper : (String) -> List<Any> {
        override fun invoke(input: String): List<Any> = listOf(StyleSpan(Typeface.BOLD))
    }
}
