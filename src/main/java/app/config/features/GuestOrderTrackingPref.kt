/*
 * Wraps the options block of one config entry, with the base name empty and enabled false.
 * Equality, hashing and text use only options, so two instances with equal options are equal.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class GuestOrderTrackingPref protected constructor() : RemoteFeature("", enabled = false) {

    @SerializedName("options")
    lateinit var options: GuestOrderTrackingPrefOptions
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuestOrderTrackingPref) return false
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        // Throws if options was never filled, because reading an unset lateinit fails.
        return options.hashCode()
    }

    override fun toString(): String {
        return "GuestOrderTrackingPref(options=$options)"
    }
}
