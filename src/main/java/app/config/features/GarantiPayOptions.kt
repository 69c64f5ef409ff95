/*
 * Holds a timeout, a required URL and two optional strings that Gson reads for a config entry.
 * Equality and hashing cover all four fields.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class GarantiPayOptions {

    @SerializedName("timeout")
    var timeout: Long = 0L
        private set

    @SerializedName("appListUrl")
    lateinit var appListUrl : String
        private set

    @SerializedName("androidPackageName")
    var androidPackageName: String? = null
        private set

    @SerializedName("androidMinVersion")
    var androidMinVersion: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarantiPayOptions) return false

        if (timeout != other.timeout) return false
        if (appListUrl != other.appListUrl) return false
        if (androidPackageName != other.androidPackageName) return false
        if (androidMinVersion != other.androidMinVersion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timeout.hashCode()
        result = 31 * result + appListUrl.hashCode()
        // The two nullable strings count as 0 when null. For example, timeout 0 with an empty
        // appListUrl and both strings null gives 0.
        result = 31 * result + (androidPackageName?.hashCode() ?: 0)
        result = 31 * result + (androidMinVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GarantiPayOptions(timeout=$timeout, appListUrl=$appListUrl, androidPackageName=$androidPackageName, androidMinVersion=$androidMinVersion)"
    }
}
