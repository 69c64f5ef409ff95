/*
 * Posts the lambda to the main looper's queue, so it runs later even when called on the main
 * thread; its result is discarded.
 */
package extensions

import android.os.Handler
import android.os.Looper

fun (() -> Any).doOnMainThread() {
    Handler(Looper.getMainLooper()).post { invoke() }
}
