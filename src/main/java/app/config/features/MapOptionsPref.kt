/*
 * Wraps a string-to-int map read from the options key. Equality falls back to the inherited name
 * and enabled check.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class MapOptionsPref protected constructor() : RemoteFeature("", enabled = false) {

    @SerializedName("options")
    lateinit var options: HashMap<String, Int>
        private set
}
