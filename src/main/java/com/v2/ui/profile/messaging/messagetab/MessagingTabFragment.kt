package com.v2.ui.profile.messaging.messagetab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bundleArgumentDelegate
import app.messaging.module.MessagingPagerAdapter
import com.elrino.R
import com.elrino.databinding.MessagingTabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.MessagingModels.ConversationType
import com.v2.ui.profile.messaging.MessagingFragment
import messaging2.FilterDrawerListener
import tabbadge.TabBadgeHelper
import javax.inject.Inject
import javax.inject.Provider

/**
 * The messages screen: a toolbar with the messaging menu, the user and system conversation tabs in a
 * pager and the filter drawer. It opens on the tab of the given conversation type.
 */
class MessagingTabFragment : GGDaggerBaseFragment() {

    @Inject
    lateinit var badgeHelper: TabBadgeHelper

    @Inject
    lateinit var messagingTabDrawerListener: FilterDrawerListener

    @Inject
    lateinit var messagingViewPagerAdapterProvider: Provider<MessagingPagerAdapter>

    var conversationType: ConversationType by bundleArgumentDelegate<ConversationType>()

    /**
     * Read by the messaging module for the menu, the tab layout and the filter drawer.
     */
    lateinit var binding: MessagingTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MessagingTabBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.messagingToolbar.setTitle(R.string.messagesTitle)
        binding.messagingToolbar.inflateMenu(R.menu.menu_messaging_tab)
        binding.messagingToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.filterDrawer.addDrawerListener(messagingTabDrawerListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page keeps the menu, tabs and drawer of the view it was made for (MessagingModule): the pages of an
        // earlier view (back from a conversation) go, and this view makes its own.
        binding.pager.isSaveEnabled = false
        childFragmentManager.fragments.filterIsInstance<MessagingFragment>().forEach { childFragmentManager.beginTransaction().remove(it).commitNow() }
        binding.pager.adapter = messagingViewPagerAdapterProvider.get()
        // Tab 0 holds the user conversations, tab 1 the system ones.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getString(if (position == SYSTEM_TAB) R.string.systemMessagesTitle else R.string.userMessagesTitle)
        }.attach()
        binding.pager.setCurrentItem(if (conversationType == ConversationType.SYSTEM) SYSTEM_TAB else 0, false)
    }

    override fun onDestroyView() {
        binding.filterDrawer.removeDrawerListener(messagingTabDrawerListener)
        super.onDestroyView()
    }

    companion object {
        private const val SYSTEM_TAB = 1

        fun newInstance(conversationType: ConversationType) = MessagingTabFragment().apply {
            this.conversationType = conversationType
        }
    }
}
