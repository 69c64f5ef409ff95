package app.order.reason

import json.JsonKey

/**
 * actionText is read from the JSON key "actionButtonText" and may be absent.
 */
data class OrderReason(
    @JsonKey("id")
    val id: Int,
    @JsonKey("value")
    val value: String,
    @JsonKey("actionButtonText")
    val actionText: String?,
)
