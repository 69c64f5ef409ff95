/*
 * Reads the new-feature config from a bundled JSON asset with Gson and exposes it only while show
 * is set and the stored lastShowedVersion is below 36200. If the asset is missing or cannot be
 * read, the IOException is logged to Crashlytics and the result is null.
 */
package newfeature

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.v2.ui.newfeature.NewFeatureConfig
import com.v2.ui.newfeature.NewFeaturePreferences
import extensions.orFalse
import java.io.IOException

class NewFeatureDialogHelper(
    private val context: Context,
) {
    private val gson = Gson()

    // Only returned while the features of this version have not been shown yet
    val validConfig: NewFeatureConfig?
        get() = loadConfigFromAssets()
            ?.takeIf { it.show.orFalse() && 36200 > NewFeaturePreferences.lastShowedVersion }

    /**
     * Runs again on every read of validConfig, because that getter keeps no result. The whole
     * asset is read as text before parsing.
     */
    private fun loadConfigFromAssets(): NewFeatureConfig? {
        val json = try {
            context.assets.open("gg_new_feature_config.json")
                .bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("Error on message: ${e.message}")
            return null
        }
        return gson.fromJson(json, NewFeatureConfig::class.java)
    }
}
