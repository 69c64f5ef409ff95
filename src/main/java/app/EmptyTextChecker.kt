/*
 * Wraps TextUtils.isEmpty: true for null or zero-length text.
 */
package app

import android.text.TextUtils

object EmptyTextChecker {
    fun isEmpty(sequence: CharSequence?): Boolean {
        return TextUtils.isEmpty(sequence)
    }
}
