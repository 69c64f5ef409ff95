package ty

import dispatchers.Dispatchers

/**
 * Selects items of a list through the given rule.
 */
open class SelectionHandler<T : Selectable>(private val dispatchers: Dispatchers) {

    fun select(items: List<T>, index: Int): List<T> = dispatchers.selectOption(items, index)
}
