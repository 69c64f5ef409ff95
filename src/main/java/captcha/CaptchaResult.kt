/*
 * Holds a captcha token and its provider type name, which is GMS unless another is given.
 */
package captcha

data class CaptchaResult(
    val value: String,
    val captchaType: String = com.v2.captcha.CaptchaType.GMS.name
)
