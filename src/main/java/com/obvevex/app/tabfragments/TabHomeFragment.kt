/*
 * Hosts the home tab. On setup it creates a FeedFragment, makes it the tab's presenter and shows
 * it with showFragment, whereas the basket tab uses showFragmentInTab.
 */
package com.obvevex.app.tabfragments

import app.fragment.BaseTabFragment
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.base.GGBaseActivity
import com.v2.ui.home.FeedFragment
import app.base.HidableLifecycleFragment

/**
 * This class is has the implementation for home tab
 */
class TabHomeFragment : BaseTabFragment() {

    override fun setupContent() {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_tab_container)
        if (presenter == null && fragment == null && activity is GGBaseActivity) {
            val feedFragment = FeedFragment.newInstance()
            presenter = feedFragment
            (activity as GGBaseActivity).ggFragmentManager.showFragment(
                feedFragment,
                false
            )
        }
    }

    override fun isTabEnabled(): Boolean {
        GGMainApplication.hideKeyboard(activity)
        val currentFragment = (childFragmentManager.findFragmentById(R.id.fragment_tab_container))
        // The tab counts as enabled only when the container holds a fragment that reports itself
        // hidable, and an empty container yields false.
        return currentFragment != null && (currentFragment as HidableLifecycleFragment).isHidable()
    }

    override fun getLayoutResId() = R.layout.fragment_tab
}
