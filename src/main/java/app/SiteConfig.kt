package app

/**
 * The reCAPTCHA site key that the captcha provider verifies with; null until one is set.
 */
object SiteConfig {
    @JvmStatic
    var siteKey: String? = null
}
