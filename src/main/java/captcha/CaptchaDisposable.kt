/*
 * Collects captcha subscriptions so their owner can dispose of them later.
 */
package captcha

import io.reactivex.disposables.Disposable

interface CaptchaDisposable {
    fun add(disposable: Disposable)
}
