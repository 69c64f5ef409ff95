/*
 * Supplies a captcha token as a Single that emits one result or fails.
 */
package captcha

import io.reactivex.Single

interface CaptchaProvider {
    fun create(): Single<CaptchaResult>
}
