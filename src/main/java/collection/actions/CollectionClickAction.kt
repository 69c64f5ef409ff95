/*
 * Click action that, on each click, selects its fixed collection id in the given
 * CollectionSelector.
 */
package collection.actions

import app.ClickAction
import app.providers.singletons.CollectionSelector

class CollectionClickAction(
    private val collectionId: String,
    private val editModeManager: CollectionSelector
) : ClickAction {

    override fun onClick() {
        editModeManager.select(collectionId)
    }
}
