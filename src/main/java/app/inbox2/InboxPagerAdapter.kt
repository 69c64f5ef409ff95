/*
 * Pages the inbox by tab name. Each name gets one fragment, created on demand with that name as
 * its argument, and the same list answers name lookups for tab labels.
 */
package app.inbox2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.v2.ui.profile.inbox.NotificationInboxFragment

class InboxPagerAdapter(
    private val tabNames: List<String>,
    manager: FragmentManager,
    lifeCycle: Lifecycle
) : FragmentStateAdapter(manager, lifeCycle) {

    override fun getItemCount(): Int {
        return tabNames.size
    }

    override fun createFragment(position: Int): Fragment {
        return NotificationInboxFragment.newInstance(tabNames[position])
    }

    /**
     * Throws for a position outside the list.
     */
    fun getTabName(position: Int) = tabNames[position]
}
