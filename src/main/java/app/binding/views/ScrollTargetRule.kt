package app.binding.views

/***
 * Rule to decide where to scroll when items change.
 */
interface ScrollTargetRule {
    /**
     * Return the adapter position you want to scroll to for the changed item range,
     * or `null` to leave the current scroll untouched.
     */
    fun resolveTarget(positionStart: Int, itemCount: Int): Int?
}
