/*
 * Callback that receives a changed value as a nullable string.
 */
package app.binding.views

interface ValueChangeListener {
    fun onValueChanged(value: String?)
}
