package captcha

import mz.s_2

/**
 * create() yields a captcha result source. Which platform backs it is decided by
 * CaptchaProviderFactory.
 */
interface CaptchaProvider {
    fun create(): s_2<CaptchaResult>
}
