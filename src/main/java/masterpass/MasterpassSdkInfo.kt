package masterpass

import v8.c_2

/**
 * The merchant keys that the Masterpass SDK is started with for a payment.
 */
data class MasterpassSdkInfo(
    @c_2("merchantId") val merchantId: String,
    @c_2("merchantKey") val merchantKey: String,
    @c_2("merchantSecret") val merchantSecret: String,
)
