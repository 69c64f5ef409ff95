/*
 * Turns taps into a throttled stream. onClick pushes the view into a PublishSubject, throttleFirst
 * lets through only the first click in each delayMillis window, and the handler runs on the main
 * thread. The companion builders install the listener on a View or on a TextInputLayout end icon
 * and tie it to the view's attach state: detaching disables it and attaching enables it again.
 * Attaching a new listener to the same view disposes the previous listener's subscription.
 */
package app

import android.view.View
import com.elrino.R
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class ThrottledClickListener private constructor(
    onClick: (View) -> Unit,
    delayMillis: Long
) : View.OnClickListener {

    private val viewSubject: PublishSubject<View> = PublishSubject.create<View>()
    private var enabled = true
    /**
     * With delayMillis 300, clicks at 0, 100 and 350 ms deliver only the ones at 0 and 350.
     */
    private val subscription: Disposable = viewSubject
        .throttleFirst(delayMillis, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.computation())
        .subscribe { view ->
            dispatchClick(onClick, view)}

    fun enable() {
        enabled = true
    }

    fun unsubscribe() = subscription.dispose()

    fun disable() {
        enabled = false
    }

    private fun dispatchClick(onClick: (View) -> Unit, view: View) {
        onClick.invoke(view)
    }

    override fun onClick(v: View) {
        // Disabled clicks never reach the subject, so they cannot open a throttle window.
        if (!enabled) {
            return
        }
        viewSubject.onNext(v)
    }

    companion object {

        fun applyToView(
            view: View,
            delayMillis: Long,
            onClick: (View) -> Unit
        ) {
            attachListener(view, delayMillis, onClick) { listener -> view.setOnClickListener(listener) }
        }

        fun applyToTextInputLayout(
            textInputLayout: TextInputLayout,
            delayMillis: Long = 300L,
            onClick: (View) -> Unit
        ) {
            attachListener(textInputLayout, delayMillis, onClick) { listener -> textInputLayout.setEndIconOnClickListener(listener) }
        }

        private fun attachListener(
            view: View,
            delayMillis: Long,
            onClick: (View) -> Unit,
            setListener: (View.OnClickListener) -> Unit
        ) {
            val clickListener = ThrottledClickListener(onClick, delayMillis)
            setListener.invoke(clickListener)

            // The watcher stored under this tag belongs to the listener attached earlier.
            val existingWatcher = view.getTag(R.id.throttledOnClickListenerOnAttachListener) as? AttachStateWatcher
            existingWatcher?.let {
                // Disposing the old subscription stops the replaced listener from firing.
                it.release()
                view.removeOnAttachStateChangeListener(it)
            }

            val watcher = AttachStateWatcher(clickListener)
            view.addOnAttachStateChangeListener(watcher)
            view.setTag(R.id.throttledOnClickListenerOnAttachListener, watcher)
        }

        private class AttachStateWatcher(
            clickListener: ThrottledClickListener
        ) : View.OnAttachStateChangeListener {
            /**
             * Held weakly, so once the listener is collected the callbacks become no-ops.
             */
            private val clickListenerRef = WeakReference(clickListener)

            override fun onViewAttachedToWindow(v: View) {
                clickListenerRef.get()?.enable()
            }

            override fun onViewDetachedFromWindow(v: View) {
                clickListenerRef.get()?.disable()
            }

            /**
             * Disposes the subscription, then clears the reference, so a second call does nothing.
             */
            fun release() {
                clickListenerRef.get()?.let {
                    it.unsubscribe()
                    clickListenerRef.clear()
                }
            }
        }
    }
}
