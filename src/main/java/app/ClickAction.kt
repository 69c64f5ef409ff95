package app

/**
 * A click handler that cell models and bindings hold; the view calls onClick on each tap.
 */
fun interface ClickAction {
    fun onClick()
}
