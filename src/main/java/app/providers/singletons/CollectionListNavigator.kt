/*
 * Opens the collection list screen by handing a newly created CollectionListFragment to the
 * NavigationManager this navigator holds.
 */
package app.providers.singletons

import app.NavigationManager
import com.v2.collections.list.CollectionListFragment

class CollectionListNavigator(private val ggFragmentManager: NavigationManager) {
    fun openCollectionList() {
        ggFragmentManager.showFragment(CollectionListFragment.newInstance(), false)
    }
}
