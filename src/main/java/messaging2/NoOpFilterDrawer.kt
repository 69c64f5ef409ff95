package messaging2

/**
 * The filter drawer of conversation types that have no filter: it never opens.
 */
object NoOpFilterDrawer : FilterDrawer {
    override fun isOpen(): Boolean = false

    override fun showFilter() {
    }

    override fun closeDrawer() {
    }
}
