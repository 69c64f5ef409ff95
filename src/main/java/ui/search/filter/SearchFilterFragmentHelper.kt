/*
 * Static accessors, visible to Java through @JvmStatic, that expose a
 * SearchFilterFragmentContainerFragment's child FragmentManager, the drawer layout from its view
 * binding and its fragment container id.
 */
package ui.search.filter

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import com.elrino.R
import com.v2.ui.search.filter.SearchFilterFragmentContainerFragment

object SearchFilterFragmentHelper {

    @JvmStatic
    fun childFragmentManagerOf(
        fragment: SearchFilterFragmentContainerFragment
    ): FragmentManager {
        return fragment.childFragmentManager
    }

    @JvmStatic
    fun searchFilterDrawerLayoutOf(
        fragment: SearchFilterFragmentContainerFragment
    ): DrawerLayout {
        return fragment.binding.searchFilterDrawerLayout
    }

    @JvmStatic
    fun fragmentContainerId(): Int {
        // Returns only the resource id, with no fragment or view lookup.
        return R.id.fragmentSearchFilter_layout_fragmentContainer
    }

}
