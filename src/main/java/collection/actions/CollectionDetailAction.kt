/*
 * Opens the detail screen for one collection in the current tab when clicked. Only a weak
 * reference to the navigation manager is held, so this action does not keep the manager alive.
 */
package collection.actions

import app.ClickAction
import app.NavigationManager
import com.v2.collections.detail.CollectionDetailFragment
import java.lang.ref.WeakReference

/**
 * This class is responsible for launching the detail fragment for the given collection.
 */
class CollectionDetailAction(
    private val collectionId: String,
    name: String,
    ggFragmentManager: NavigationManager
) : ClickAction {
    private val fragmentManagerRef = WeakReference<NavigationManager>(ggFragmentManager)

    override fun onClick() {
        // If the navigation manager has already been garbage collected, the click is silently
        // ignored.
        val ggFragmentManager = fragmentManagerRef.get() ?: return
        val fragment = CollectionDetailFragment.newInstance(collectionId = collectionId)
        ggFragmentManager.showFragmentInTab(fragment)
    }
}
