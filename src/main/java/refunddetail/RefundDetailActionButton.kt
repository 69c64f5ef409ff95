/*
 * Gson model pairing a refund action with its button text; both fields are mutable.
 */
package refunddetail

import com.v2.order.refund.detail.model.RefundAction
import com.google.gson.annotations.SerializedName

data class RefundDetailActionButton(
    @SerializedName("action")
        var action: RefundAction,
    @SerializedName("text")
        var text: String
)
