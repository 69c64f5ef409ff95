package dispatchers

import ty.Selectable

/**
 * Marks the chosen item of a list.
 */
interface Dispatchers {
    fun <T : Selectable> selectOption(items: List<T>, index: Int): List<T>
}

/**
 * Single choice: the item at index is selected and every other item is not; an index outside the
 * list leaves none selected. The same list is returned.
 */
object DispatchersProvider : Dispatchers {

    val instance: Dispatchers get() = this

    override fun <T : Selectable> selectOption(items: List<T>, index: Int): List<T> {
        items.forEachIndexed { position, item -> item.setSelected(position == index) }
        return items
    }
}
