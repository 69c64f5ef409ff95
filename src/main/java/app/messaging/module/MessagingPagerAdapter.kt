package app.messaging.module

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.v2.ui.profile.messaging.MessagingFragment
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment
import javax.inject.Provider

/**
 * The pages of the messages screen: the user conversations on tab 0 and the system ones on tab 1,
 * each page a new MessagingFragment from its provider.
 */
class MessagingPagerAdapter(
    tabFragment: MessagingTabFragment,
    private val userMessagingFragmentProvider: Provider<MessagingFragment>,
    private val systemMessagingFragmentProvider: Provider<MessagingFragment>
) : FragmentStateAdapter(tabFragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 1) systemMessagingFragmentProvider.get() else userMessagingFragmentProvider.get()
}
