/*
 * Holds two OTP timing numbers and one URL that Gson parses for a config entry. Equality and
 * hashing cover all three fields.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class GalsaVoOptions {

    @SerializedName("otpTimeout")
    var otpTimeout: Double = 0.0
        private set

    @SerializedName("otpBlockingInterval")
    var otpBlockingInterval: Double = 0.0
        private set

    @SerializedName("serviceContractUrl")
    lateinit var serviceContractUrl: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalsaVoOptions) return false

        if (otpTimeout != other.otpTimeout) return false
        if (otpBlockingInterval != other.otpBlockingInterval) return false
        if (serviceContractUrl != other.serviceContractUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = otpTimeout.hashCode()
        result = 31 * result + otpBlockingInterval.hashCode()
        // Throws if serviceContractUrl was never set. equals and toString read it too, so they
        // throw in the same case.
        result = 31 * result + serviceContractUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalsaVoOptions(otpTimeout=$otpTimeout, otpBlockingInterval=$otpBlockingInterval, serviceContractUrl=$serviceContractUrl)"
    }
}
