/*
 * Single-method callback that the autocomplete binding calls on dropdown dismissal.
 */
package app.binding.views

interface DismissListener {
    fun dismiss()
}
