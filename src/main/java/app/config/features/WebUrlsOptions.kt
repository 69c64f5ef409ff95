/*
 * Holds two URLs that Gson reads for a config entry. Both must be present: reading either one
 * unset throws. Equality, hashing and text all read both.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class WebUrlsOptions {
    @SerializedName("helpSupportUrl")
    lateinit var helpSupportUrl: String
        private set

    @SerializedName("giveBackHelpUrl")
    lateinit var giveBackHelpUrl: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebUrlsOptions) return false

        if (helpSupportUrl != other.helpSupportUrl) return false
        if (giveBackHelpUrl != other.giveBackHelpUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, two empty strings give 0, since "".hashCode() is 0 and 31 × 0 + 0 = 0.
        var result = helpSupportUrl.hashCode()
        result = 31 * result + giveBackHelpUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebUrlsOptions(helpSupportUrl=$helpSupportUrl, giveBackHelpUrl=$giveBackHelpUrl)"
    }


}
