/*
 * Moves the pager to a tab's start page whenever that tab is selected or reselected, matching tabs
 * by their text.
 */
package com.v2.ui.commoncells.slider

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import tabs.TabSelectionCallbacks

class BannerSliderViewTabListener(
    private val tabs: List<BannerSliderViewTabInfo>,
    private val viewPager: ViewPager2
) :
    TabSelectionCallbacks {

    private fun selectPageForTab(tap: TabLayout.Tab?) {
        // The first tab whose name equals the tab's text wins; a null tab, no match or a null
        // start index all lead to page 0.
        val pagePosition = tabs.find { tap != null && it.name == tap.text }?.startIndex ?: 0
        viewPager.setCurrentItem(pagePosition)
    }

    override fun onTabSelected(tap: TabLayout.Tab?) {
        super.onTabSelected(tap)
        selectPageForTab(tap)
    }

    override fun onTabReselected(tap: TabLayout.Tab?) {
        super.onTabReselected(tap)
        selectPageForTab(tap)
    }
}
