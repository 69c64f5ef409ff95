package app

/**
 * Wraps a plain function as the list cells' click action.
 */
object ClickActionFactory {
    fun createClickAction(action: () -> Unit): ClickAction = ClickAction { action() }
}
