/*
 * Holds a context weakly: context turns null once the context is collected, while requireContext
 * throws IllegalArgumentException instead.
 */
package app

import android.content.Context
import java.lang.ref.WeakReference

class WeakContextHolder(context: Context) {
    private val contextRef = WeakReference(context)
    val context: Context? get() = contextRef.get()
    val requireContext: Context
        get() = context ?: throw IllegalArgumentException(
            "Context reference was collected by gb, so there is probably memory leak at where function that call this function."
        )
}
