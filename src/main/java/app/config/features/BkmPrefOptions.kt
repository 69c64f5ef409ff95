/*
 * Carries five nullable settings that Gson fills from JSON for one config entry, and any absent
 * key stays null. Equality compares all five fields in turn. hashCode folds the same five fields
 * with a multiplier of 31, so equal objects hash alike.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class BkmPrefOptions {

    @SerializedName("androidMinApiLevel")
    var androidMinApiLevel: Int? = null
        /**
         * The private setter means values come only from Gson's reflective field writes or from
         * inside this class.
         */
        private set

    @SerializedName("androidAppPackage")
    var androidAppPackage: String? = null
        private set

    @SerializedName("androidMerchantTokenKey")
    var androidMerchantTokenKey: String? = null
        private set

    @SerializedName("androidAppSha256Fingerprint")
    var androidAppSha256Fingerprint: String? = null
        private set

    @SerializedName("timeout")
    var timeout: Long? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BkmPrefOptions) return false

        if (androidMinApiLevel != other.androidMinApiLevel) return false
        if (androidAppPackage != other.androidAppPackage) return false
        if (androidMerchantTokenKey != other.androidMerchantTokenKey) return false
        if (androidAppSha256Fingerprint != other.androidAppSha256Fingerprint) return false
        if (timeout != other.timeout) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, if all five fields are null the result is 0. If
        // only androidMinApiLevel is set, to 21, the result is 21 × 31^4 = 19,393,941, and larger
        // products wrap on Int overflow.
        var result = androidMinApiLevel?.hashCode() ?: 0
        result = 31 * result + (androidAppPackage?.hashCode() ?: 0)
        result = 31 * result + (androidMerchantTokenKey?.hashCode() ?: 0)
        result = 31 * result + (androidAppSha256Fingerprint?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // These labels are not the JSON keys: minApiLevel, packetName, bundleKeyName and
        // fingerPrint stand for the first four fields in order.
        return "BkmPrefOptions(minApiLevel=$androidMinApiLevel, packetName=$androidAppPackage, bundleKeyName=$androidMerchantTokenKey, fingerPrint=$androidAppSha256Fingerprint, timeout=$timeout)"
    }
}
