/*
 * Classifies where the activity's launch came from, using its referrer URI, into a Referrer
 * labelled direct, organic, referral or none, or returns null for the app crawler.
 */
package app.crashlytics

import android.app.Activity
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.elrino.deeplink.Referrer
import app.applink.AndroidAppUri

object ReferrerResolver {
    fun resolveReferrer(activity: Activity): Referrer? {
        // A null referrer means none was reported, and that is treated as a direct launch.
        val referrer: Uri? = ActivityCompat.getReferrer(activity)

        if (referrer == null) {
            return Referrer(null, null, null, "direct")
        } else if ("http" == referrer.scheme || "https" == referrer.scheme) {
            val host = referrer.host
            return if ("www.google.com" == host) {
                Referrer(referrer, host, null, "organic")
            } else Referrer(referrer, host, null, "referral")
        } else if ("android-app" == referrer.scheme) {
            val referrerAppUriWrapper = AndroidAppUri.parse(referrer)

            if ("com.google.android.googlequicksearchbox" == referrerAppUriWrapper.packageName) {
                return Referrer(
                    referrerAppUriWrapper.targetUri, null,
                    referrerAppUriWrapper.packageName, "organic"
                )
            } else if ("com.google.appcrawler" == referrerAppUriWrapper.packageName) {
                return null
            }

            return Referrer(
                referrerAppUriWrapper.targetUri, null,
                referrerAppUriWrapper.packageName, "referral"
            )
        }

        // Any other scheme keeps the raw URI, its host and its authority, labelled none.
        return Referrer(referrer, referrer.host, referrer.authority, "none")
    }
}
