package app.billing2

/**
 * Network error/success result
 */
data class BillingInfoNetworkResult(
    val message: String?,
    val isSuccess: Boolean
)
