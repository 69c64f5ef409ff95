package refund.cargo

import v8.c_2

/**
 * The seller's address that a refunded item is sent back to.
 */
data class ReturnAddressInfo(
    @c_2("sellerName") val sellerName: String?,
    @c_2("city") val city: String?,
    @c_2("district") val district: String?,
    @c_2("address") val address: String?,
    @c_2("phone") val phone: String?,
)
