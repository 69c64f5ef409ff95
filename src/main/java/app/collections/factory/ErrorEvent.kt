/*
 * Carries an error message and whether the screen should navigate back.
 */
package app.collections.factory

data class ErrorEvent(
    val msg: String,
    var navigateBack: Boolean = false
)
