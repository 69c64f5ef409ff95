/*
 * Holds a main-thread dispatcher built on an asynchronous Handler for the main Looper and a
 * factory for such handlers. The choice of handler depends on the API level: Android P and later,
 * Jelly Bean through O, and older versions each take a different path.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    internal val mainDispatcher: SealedBase?

    init {
        // If building the dispatcher throws, runCatching leaves mainDispatcher null instead of
        // failing initialization of the object.
        mainDispatcher = runCatching {
            val looper = Looper.getMainLooper()
            HandlerDispatcher(createHandler(looper, true))
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null


    /**
     * Creates a handler for [looper]; when [async] is set, an asynchronous handler is used
     * where the platform offers one.
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and later, the static createAsync method is invoked reflectively with
                // a null receiver.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            } else {
                try {
                    // Before API 28, the Looper, Callback and async-flag constructor is looked up
                    // reflectively and called with a null callback. If it is absent, a plain
                    // synchronous Handler is returned.
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                    )
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }

}
