package messaging2

/** Abstraction over the filter side drawer (show / close / query state). */
interface FilterDrawer {
    fun isOpen(): Boolean
    fun showFilter()
    fun closeDrawer()
}
