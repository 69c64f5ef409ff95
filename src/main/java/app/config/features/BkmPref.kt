/*
 * Holds the options block of one remote config entry, which Gson fills through the annotated
 * field. The base name starts empty and enabled starts false. Equality, hashing and text depend
 * only on options, not on the inherited name or enabled.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class BkmPref protected constructor() : RemoteFeature("", enabled = false) {

    @SerializedName("options")
    lateinit var options: BkmPrefOptions
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BkmPref) return false
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        // Throws if options was never filled, because reading an unset lateinit fails.
        return options.hashCode()
    }

    override fun toString(): String {
        return "BkmPref(options=$options)"
    }
}
