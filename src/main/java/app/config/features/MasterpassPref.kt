/*
 * Wraps an options block, but keeps the inherited equality on name and enabled only.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class MasterpassPref protected constructor() : RemoteFeature("", enabled = false) {

    @SerializedName("options")
    lateinit var options: MasterpassOptions
        private set
}
