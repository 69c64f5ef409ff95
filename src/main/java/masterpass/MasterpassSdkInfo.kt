package masterpass

import com.google.gson.annotations.SerializedName

/**
 * The merchant keys that the Masterpass SDK is started with for a payment.
 */
data class MasterpassSdkInfo(
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("merchantKey") val merchantKey: String,
    @SerializedName("merchantSecret") val merchantSecret: String,
)
