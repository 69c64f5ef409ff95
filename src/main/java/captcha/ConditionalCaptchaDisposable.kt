package captcha

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Conditional [CaptchaDisposable]. It handles disposes and disposable disposal according to given [enabled]
 */
class ConditionalCaptchaDisposable(private val enabled: Boolean) : CaptchaDisposable {
    /**
     * When disabled, add() keeps nothing and dispose() does nothing, so nothing here releases
     * those subscriptions.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun add(disposable: Disposable) {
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
