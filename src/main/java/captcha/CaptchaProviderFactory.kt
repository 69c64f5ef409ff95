/*
 * Picks a captcha provider by platform availability. Google services win over Huawei when both are
 * present, and a provider that always fails is the fallback. The tag is passed along for logging.
 */
package captcha

import android.app.Activity
import app.di2.TagProvider

class CaptchaProviderFactory(
    private val gmsAvailable: Boolean,
    private val hmsAvailable: Boolean,
    private val tagProvider: TagProvider,
    private val activity: Activity
) {
    fun create(): CaptchaProvider {
        return when {
            gmsAvailable -> GmsCaptchaProvider(activity, tagProvider.tag)
            hmsAvailable -> HmsCaptchaProvider(activity, tagProvider.tag)
            else -> NoCaptchaProvider()
        }
    }
}
