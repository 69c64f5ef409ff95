package ty

/**
 * An item of a list from which one is chosen: it is told whether it is the chosen one.
 */
interface Selectable {
    fun setSelected(selected: Boolean)
}
