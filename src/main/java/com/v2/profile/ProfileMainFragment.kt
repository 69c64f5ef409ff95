/*
 * Profile screen that binds a ProfileViewModel to its layout and routes user actions and
 * view-model events to injected handlers. The message and notification rows open fixed deeplinks
 * through the navigator. Logout success, logout errors and the unread-message text are each
 * forwarded to their own handler for the view's lifetime. The binding is held only between
 * onCreateView and onDestroyView, so the non-null assertions depend on that window. Each time the
 * screen becomes ready, the action bar is hidden and the view model is asked to refresh.
 */
package com.v2.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.elrino.databinding.ProfileMainFragmentBinding
import com.v2.base.GGDaggerBaseFragment
import app.fragment.ChildResettable
import javax.inject.Inject
import app.deeplink.ui.BadgeCountUpdater
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.ErrorMessageDisplayer
import app.deeplink.ui.LogoutSuccessHandler
import app.deeplink.ui.ProfileViewModel

class ProfileMainFragment : GGDaggerBaseFragment(), ChildResettable {


    /**
     * Nullable so that onDestroyView can release the view hierarchy; it is set again each time the
     * view is recreated.
     */
    private var binding: ProfileMainFragmentBinding? = null
    @Inject
    lateinit var profileViewModel: ProfileViewModel
    @Inject
    lateinit var userLogoutObserver: LogoutSuccessHandler
    @Inject
    lateinit var logoutErrorDialogObserver: ErrorMessageDisplayer
    @Inject
    lateinit var unreadMessageObserver: BadgeCountUpdater
    @Inject
    lateinit var profileDeeplinkNavigatorResolver: DeeplinkNavigator

    private fun openMessages() {
        profileDeeplinkNavigatorResolver.handleDeeplink("gg://messages")
    }

    private fun openNotificationCenter() {
        profileDeeplinkNavigatorResolver.handleDeeplink("gg://act/notificationcenter")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileMainFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(profileViewModel)
        }

        // Applies the bound view model values right away, so the returned root already shows
        // current data.
        binding!!.executePendingBindings()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.include.messageRoot.setOnClickListener {
            openMessages()
        }

        binding!!.include.notificationRoot.setOnClickListener {
            openNotificationCenter()
        }
        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        with(profileViewModel) {

            logoutEventObservable.observe(viewLifecycleOwner, userLogoutObserver::onLogoutSuccess)

            logoutErrorEvent.observe(viewLifecycleOwner, logoutErrorDialogObserver::showError)

            unreadMessageCountText.observe(viewLifecycleOwner, Observer(unreadMessageObserver::updateBadgeCount))
        }
    }

    /**
     * Uses safe calls, so when there is no view the reset does nothing.
     */
    override fun reset() {
        binding?.profileRv?.smoothScrollToPosition(0)
    }

    fun hideActionBar() {
        // If the host is not an AppCompatActivity or has no support action bar, the chain gives
        // null and nothing is changed.
        val appCompatActivity = activity as? AppCompatActivity
        val actionBar = appCompatActivity?.supportActionBar
        actionBar?.also {
            actionBar.hide()
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Runs the base behaviour first, then hides the bar and reloads the profile data on each call.
     */
    override fun onHidableReady() {
        super.onHidableReady()
        hideActionBar()
        profileViewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        fun newInstance() = ProfileMainFragment()
    }

}
