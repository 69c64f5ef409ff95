/*
 * Fallback for devices with neither Google nor Huawei services: every subscription fails at once.
 */
package captcha

import com.v2.captcha.CaptchaException
import io.reactivex.Single

class NoCaptchaProvider : CaptchaProvider {
    override fun create(): Single<CaptchaResult> {
        return Single.error(CaptchaException("gms or hms not found"))
    }
}
