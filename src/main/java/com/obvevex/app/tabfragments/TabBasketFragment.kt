/*
 * Hosts the basket tab. On setup it creates a BasketFragment, records it as the tab's presenter
 * and shows it through the activity's fragment manager. The enable check hides the keyboard, and
 * when the tab's child back stack holds exactly one entry it switches to the home tab instead.
 * refreshBasket reaches the same stored BasketFragment to reset its view model.
 */
package com.obvevex.app.tabfragments

import app.fragment.BaseTabFragment
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.view.GGMainActivity
import com.v2.base.GGBaseActivity
import com.v2.payment.basket.BasketFragment
import navigation2.TabHelper
import app.base.HidableLifecycleFragment

/**
 * This class is has the implementation for basket tab
 */
class TabBasketFragment : BaseTabFragment() {

    private var basketFragment: BasketFragment? = null

    override fun setupContent() {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_tab_container)
        // These checks stop setup from adding a second basket when a presenter or a child in the
        // tab container already exists, and they skip setup when the activity is not a
        // GGBaseActivity.
        if (presenter == null && fragment == null && activity is GGBaseActivity) {
            basketFragment = BasketFragment.create()
            presenter = basketFragment
            (activity as GGBaseActivity).ggFragmentManager.showFragmentInTab(
                basketFragment!!,
                false
            )
        }
    }

    override fun isTabEnabled(): Boolean {
        GGMainApplication.hideKeyboard(activity)
        return if (childFragmentManager.backStackEntryCount == 1) {
            (activity as GGMainActivity).selectTabWithState(TabHelper.Tab.TAB_HOME)
            true
        } else {
            // In this branch the tab is enabled only if the container holds a fragment that
            // reports itself hidable; the cast expects that fragment to be a
            // HidableLifecycleFragment.
            val currentFragment = (childFragmentManager.findFragmentById(R.id.fragment_tab_container))
            currentFragment != null && (currentFragment as HidableLifecycleFragment).isHidable()
        }
    }

    fun refreshBasket() {
        // If setup skipped creation because a fragment already existed, basketFragment stays null
        // and this call does nothing.
        basketFragment?.resetViewModel()
    }

    override fun getLayoutResId() = R.layout.fragment_tab
}
