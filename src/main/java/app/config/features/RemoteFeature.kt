/*
 * Base for every config entry: a serialized name plus an enabled flag, which is true unless a
 * subclass passes otherwise. Equality and hashing combine both fields, and subclasses may override
 * them.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

abstract class RemoteFeature(
        @SerializedName("name") val name: String,
        @SerializedName("enabled") val enabled: Boolean = true
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteFeature) return false

        if (name != other.name) return false
        // Two features are equal only when both name and enabled match. equals accepts any
        // RemoteFeature subclass, not only the same class.
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
