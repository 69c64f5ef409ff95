/*
 * Holds two OTP timing numbers for a config entry, and Gson fills them from JSON. Each field stays
 * 0.0 when its key is absent, because the no-arg constructor runs the initializers. Equality and
 * hashing cover both fields.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class MasterpassOptions {

    @SerializedName("otpTimeout")
    var otpTimeout: Double = 0.0
        private set

    @SerializedName("otpBlockingInterval")
    var otpBlockingInterval: Double = 0.0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MasterpassOptions) return false

        if (otpTimeout != other.otpTimeout) return false
        if (otpBlockingInterval != other.otpBlockingInterval) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, two fields of 0.0 give 0, since 0.0.hashCode() is 0 and 31 × 0 + 0 = 0.
        var result = otpTimeout.hashCode()
        result = 31 * result + otpBlockingInterval.hashCode()
        return result
    }

    override fun toString(): String {
        return "MasterpassOptions(otpTimeout=$otpTimeout, otpBlockingInterval=$otpBlockingInterval)"
    }
}
