/*
 * Declares a single call that hands back an Android Context.
 */
package app.preferences

import android.content.Context

interface ContextProvider {
    fun getContext(): Context
}
