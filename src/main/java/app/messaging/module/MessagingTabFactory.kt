/*
 * Static builders for the messages screen, each @JvmStatic so Java can call them without INSTANCE.
 * The two page creators differ only in ConversationType, USER or SYSTEM. The pager adapter built
 * here asks its providers for a page whenever it creates position 0 (user) or 1 (system).
 */
package app.messaging.module

import android.content.Context
import android.view.Menu
import androidx.drawerlayout.widget.DrawerLayout
import app.ContextResources
import com.elrino.R
import com.elrino.view.GGMainActivity
import com.google.android.material.tabs.TabLayout
import com.v2.model.MessagingModels.ConversationType
import com.v2.ui.profile.messaging.MessagingFragment
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment
import messaging2.FilterDrawerListener
import tabbadge.TabBadgeHelper
import javax.inject.Provider

/**
 * What the messages screen (MessagingTabFragment) is built from: its two conversation pages, the
 * views of its layout that the messaging module hands on, the drawer listener and the tab badges.
 */
object MessagingTabFactory {

    /** The container the filter drawer shows its fragments in. */
    @JvmStatic
    fun getFilterContainerId(): Int = R.id.fl_filter_container

    /**
     * Reads fragment.binding, as the two getters below do, so call it only once the fragment's
     * binding is set.
     */
    @JvmStatic
    fun getFilterDrawer(fragment: MessagingTabFragment): DrawerLayout = fragment.binding.filterDrawer

    @JvmStatic
    fun getMessagingMenu(fragment: MessagingTabFragment): Menu = fragment.binding.messagingToolbar.menu

    @JvmStatic
    fun getTabLayout(fragment: MessagingTabFragment): TabLayout = fragment.binding.tabLayout

    @JvmStatic
    fun createUserMessagingFragment(): MessagingFragment = MessagingFragment.newInstance(ConversationType.USER)

    @JvmStatic
    fun createSystemMessagingFragment(): MessagingFragment = MessagingFragment.newInstance(ConversationType.SYSTEM)

    /**
     * The listener is given only the activity.
     */
    @JvmStatic
    fun createNavigationHelper(activity: GGMainActivity): FilterDrawerListener = FilterDrawerListener(activity)

    @JvmStatic
    fun createTabController(userSession: ContextResources, context: Context): TabBadgeHelper =
        TabBadgeHelper(userSession, context)

    /**
     * Providers rather than fragments are passed, so MessagingPagerAdapter calls get() each time
     * it creates a page.
     */
    @JvmStatic
    fun createPagerAdapter(
        tabFragment: MessagingTabFragment,
        userMessagingFragmentProvider: Provider<MessagingFragment>,
        systemMessagingFragmentProvider: Provider<MessagingFragment>
    ): MessagingPagerAdapter =
        MessagingPagerAdapter(tabFragment, userMessagingFragmentProvider, systemMessagingFragmentProvider)
}
