/*
 * Hosts the notification inbox as a tabbed pager whose InboxViewModel, obtained from the injected
 * factory, feeds both the data binding and the tab list. Each emission of category names rebuilds
 * the pager adapter and its tab titles. The toolbar carries delete and settings items: a feature
 * flag sets the settings item's visibility, and setLoading sets the delete item's. Back navigation
 * and incoming arguments go first to the NotificationInboxFragment pages held by the child
 * fragment manager. onCreateView must run first, since it assigns the view model and binding that
 * the later callbacks read.
 */
package com.v2.ui.profile.inbox.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.elrino.R
import com.elrino.databinding.InboxTabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.profile.inbox.NotificationInboxFragment
import com.v2.ui.profile.inbox.settings.NotificationSettingsFragment
import app.config.features.AppConfig
import app.NotificationSettingsHelper
import app.SingleVMViewModelFactory
import extensions.setLifecycleOwner
import javax.inject.Inject
import app.inbox2.InboxPagerAdapter
import app.inbox2.InboxView
import app.inbox2.InboxViewModel

class NotificationInboxTabFragment : GGDaggerBaseFragment(), InboxView {

    @Inject
    lateinit var vmFactory: SingleVMViewModelFactory<InboxViewModel>

    @Inject
    lateinit var notificationSettingsHelper: NotificationSettingsHelper

    lateinit var tabViewModel: InboxViewModel

    lateinit var binding: InboxTabBinding

    private lateinit var pagerAdapterNotification: InboxPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model outlives view recreation; vmFactory must
        // already be injected when this runs.
        tabViewModel = ViewModelProvider(this, vmFactory).get(InboxViewModel::class.java).setLifecycleOwner(null)
        binding = InboxTabBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(tabViewModel)
        // Flushes pending bindings now, so the view shows view-model values before it is returned.
        binding.executePendingBindings()
        setupDisabledAlert()
        return binding.root
    }

    override fun onDestroyView() {
        // The screen is reset before the base class tears down the view.
        resetScreen()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads on every resume whether notifications are enabled, and passes that to the view
        // model's setLoading.
        refreshInboxState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission builds a new adapter and mediator, so the tabs follow the latest category
        // list, with each title taken from the adapter by position.
        tabViewModel.categoryNames.observe(viewLifecycleOwner) {
            pagerAdapterNotification = InboxPagerAdapter(it, childFragmentManager, lifecycle)
            binding.vpNotificationTab.adapter = pagerAdapterNotification
            TabLayoutMediator(binding.tlNotificationTab, binding.vpNotificationTab) { tab, pos ->
                tab.setText(pagerAdapterNotification.getTabName(pos))
            }.attach()
        }
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbarNotificationTab.apply {
            setNavigationOnClickListener { isHidable() }
            // The menu is inflated before the next call because findItem returns null for items
            // not yet in it.
            inflateMenu(R.menu.menu_notification_inbox_tab_fragment)
            updateSettingsMenuVisibility()
        }
    }

    private fun refreshInboxState() {
        tabViewModel.setLoading(notificationSettingsHelper.areNotificationsEnabled())
    }

    private fun setupDisabledAlert() {
        binding.viewNotificationsDisabledAlert.openSettingsButton.setOnClickListener {
            notificationSettingsHelper.openNotificationSettings()
        }
    }

    private fun updateSettingsMenuVisibility() {
        binding.toolbarNotificationTab.menu.findItem(R.id.item_notification_inbox_settings).isVisible =
            AppConfig.FeatureFlags.isNotificationSettingsEnabled()
    }

    override fun setLoading(loading: Boolean) {
        // In this fragment the flag only shows or hides the delete item.
        binding.toolbarNotificationTab.menu.findItem(R.id.item_notification_inbox_delete).isVisible =
            loading
    }

    // Child inbox pages get the first chance to handle the back action.
    override fun isHidable(): Boolean {
        childFragmentManager.fragments.filterIsInstance<NotificationInboxFragment>().forEach {
            if (it.isHidable()) return true
        }
        // Reached only when no page handled the action; the back stack is cleared and true is
        // still returned, so back always counts as consumed.
        ggFragmentManager.clearBackStack()
        return true
    }

    override fun onHidableReady() {
        setupScreen()
    }

    override fun onArgumentsRead(bundle: Bundle) {
        super.onArgumentsRead(bundle)
        // Only pages already added to the child manager receive the bundle.
        childFragmentManager.fragments
            .filterIsInstance<NotificationInboxFragment>()
            .forEach { it.onArgumentsRead(bundle) }
    }

    override fun setRetryAction(onClick: () -> Unit) {
        // Replaces any earlier listener, and every click is consumed, even for items not matched
        // below.
        binding.toolbarNotificationTab.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_notification_inbox_delete -> onClick()
                R.id.item_notification_inbox_settings -> ggFragmentManager.showFragment(
                    NotificationSettingsFragment.newInstance()
                )
            }
            return@setOnMenuItemClickListener true
        }
    }

}
