package sizing

/**
 * A cell whose size a [Sizer] sets: the primary size is its height, the secondary its width.
 */
interface Sizable {
    fun setPrimarySize(size: Int)
    fun setSecondarySize(size: Int)
}
