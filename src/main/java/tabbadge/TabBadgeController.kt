/*
 * Swaps one tab's title between plain text and a badged version as its selected state changes.
 */
package tabbadge

import com.google.android.material.tabs.TabLayout
import dagger.Lazy

class TabBadgeController(
    private val tabLayout: Lazy<TabLayout>,
    private val index: Int,
    private val title: String,
    private val tabBadgeHelper: TabBadgeHelper
) {

    private var selected = false

    private val tabView: TabLayout.Tab? by lazy {
        tabLayout.get().getTabAt(index)
    }

    fun setSelected(value: Boolean) {
        // Same-value calls return early, including a first call with false, as state starts false.
        if (value == selected) return
        selected = value
        tabView?.setText(if (selected) tabBadgeHelper.buildBadge(title) else title)
    }
}
