/*
 * Limits status strings to three constants at compile time only. SOURCE retention leaves no check
 * at runtime, so an unknown value can still arrive from parsing.
 */
package com.obvevex.connection.responseclasses.home.dto.text

import androidx.annotation.StringDef

@StringDef(
        CombinedStatusTextState.START,
        CombinedStatusTextState.MIDDLE,
        CombinedStatusTextState.END
)
@Retention(AnnotationRetention.SOURCE)
annotation class CombinedStatusTextState {
    companion object {
        const val START = "START"
        const val MIDDLE = "MIDDLE"
        const val END = "END"
    }
}
