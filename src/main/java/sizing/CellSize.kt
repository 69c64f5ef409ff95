package sizing

/**
 * A [Sizable] with width and height properties.
 */
interface CellSize : Sizable {
    var width: Int
    var height: Int

    override fun setPrimarySize(size: Int) {
        height = size
    }

    override fun setSecondarySize(size: Int) {
        width = size
    }
}
