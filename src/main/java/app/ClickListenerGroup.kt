/*
 * Forwards each click to every listener in a private copy of the list, in list order.
 */
package app

class ClickListenerGroup(listeners: List<ClickAction>) : ClickAction {

    override fun onClick() {
        listeners.forEach(ClickAction::onClick)
    }

    private val listeners: List<ClickAction> = listeners.toList()
}
