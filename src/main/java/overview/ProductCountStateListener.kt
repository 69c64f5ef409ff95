package overview

/**
 * Told by the product overview when the selected amount or the scroll state of its lists changes.
 */
interface ProductCountStateListener {
    fun onCountChanged(count: Int, total: Int)

    fun onScrollStateChanged(scrollState: Int)
}
