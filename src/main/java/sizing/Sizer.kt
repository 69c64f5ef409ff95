package sizing

/**
 * Sets the size of the cells that a container's mapper builds.
 */
interface Sizer {
    fun size(sizable: Sizable)

    /**
     * Leaves the sizes that the mapper gave.
     */
    object Default : Sizer {
        override fun size(sizable: Sizable) {}
    }
}
