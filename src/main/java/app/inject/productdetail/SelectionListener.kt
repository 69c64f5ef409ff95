/*
 * Callback for a position's selection turning on or off.
 */
package app.inject.productdetail

interface SelectionListener {
    fun onSelectionChanged(position: Int, selected: Boolean)
}
