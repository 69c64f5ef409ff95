package captcha

import pz.c_2

/**
 * Collects captcha subscriptions so the owner can release them together.
 */
interface CaptchaDisposable {
    fun add(disposable: c_2)
}
