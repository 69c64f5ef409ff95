/*
 * Wraps an options block, but keeps the inherited equality on name and enabled only.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class GarantiPayPref protected constructor() : RemoteFeature("", enabled = false) {

    @SerializedName("options")
    lateinit var options: GarantiPayOptions
        private set

}
