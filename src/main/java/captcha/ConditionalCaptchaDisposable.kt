package captcha

import pz.b_2
import pz.c_2

/**
 * Conditional [CaptchaDisposable]. It handles disposes and disposable disposal according to given [enabled]
 */
class ConditionalCaptchaDisposable(private val enabled: Boolean) : CaptchaDisposable {
    /**
     * When disabled, add() keeps nothing and dispose() does nothing, so nothing here releases
     * those subscriptions.
     */
    private val disposables: b_2 = b_2()

    override fun add(disposable: c_2) {
        if (enabled) {
            disposables.add(disposable)
        }
    }

    fun dispose() {
        if (enabled) {
            disposables.dispose()
        }
    }
}
