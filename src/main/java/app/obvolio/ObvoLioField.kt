/*
 * One input field with its validator state and current, initially null, value.
 */
package app.obvolio

import app.config.FieldState

data class ObvoLioField(
    val id: Int,
    val name: String,
    val validator: FieldState<String>,
    var value: String? = null
)
