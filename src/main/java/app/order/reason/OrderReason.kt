/*
 * Gson-mapped order reason with an id, display value and an optional action button label.
 */
package app.order.reason

import com.google.gson.annotations.SerializedName

data class OrderReason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String,
    @SerializedName("actionButtonText")
    val actionText: String?,
)
