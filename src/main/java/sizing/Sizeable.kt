package sizing

/**
 * A [Sizable] with width and height accessors.
 */
interface Sizeable : Sizable {
    fun setWidth(width: Int)
    fun setHeight(height: Int)
    fun getWidth(): Int
    fun getHeight(): Int

    override fun setPrimarySize(size: Int) = setHeight(size)
    override fun setSecondarySize(size: Int) = setWidth(size)
}
