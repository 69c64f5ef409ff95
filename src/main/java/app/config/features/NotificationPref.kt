/*
 * Wraps the options block of one config entry; equality, hashing and text use only options.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class NotificationPref protected constructor() : RemoteFeature("", enabled = false) {

    @SerializedName("options")
    private lateinit var options: NotificationPrefOptions

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationPref) return false
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        return options.hashCode()
    }

    override fun toString(): String {
        return "NotificationPref(options=$options)"
    }
}
