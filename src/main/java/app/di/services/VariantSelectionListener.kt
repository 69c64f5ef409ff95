/*
 * Callbacks for one changed position, or for count positions starting at startPosition.
 */
package app.di.services

interface VariantSelectionListener {
    fun onSelectionChanged(position: Int)
    fun onSelectionRangeChanged(startPosition: Int, count: Int)
}
