/*
 * Shows notification settings bound to a NotificationSettingsViewModel and reacts to two injected
 * message sources: errors open a dialog whose OK closes the screen, and success messages show a
 * snackbar. onCreateView wires the binding, both observers, the toolbar back button and the
 * open-settings button. Each time the fragment becomes visible it sets up the screen and passes
 * the system notification state to the view model along with whether this is a repeat visit;
 * onDestroyView resets the screen first.
 */
package com.v2.ui.profile.inbox.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.DialogHelper
import app.NotificationSettingsHelper
import app.SingleVMViewModelFactory
import com.elrino.R
import com.elrino.databinding.AbstractNotificationSettingsBinding
import com.v2.base.GGDaggerBaseFragment
import extensions.setLifecycleOwner
import javax.inject.Inject
import notificationsettings.NotificationSettingsViewModel
import notificationsettings.SettingsErrorMessageMapper
import notificationsettings.SettingsSuccessMessageMapper
import snackbar.SnackBarBuilder

class NotificationSettingsFragment : GGDaggerBaseFragment() {

    @Inject
    lateinit var notificationSettingsVMFactory: SingleVMViewModelFactory<NotificationSettingsViewModel>

    @Inject
    lateinit var notificationSettingsSnackBarManager: SettingsSuccessMessageMapper

    @Inject
    lateinit var notificationSettingsDialogManager: SettingsErrorMessageMapper

    @Inject
    lateinit var notificationSettingsHelper: NotificationSettingsHelper

    private lateinit var notificationSettingsViewModel: NotificationSettingsViewModel
    private lateinit var binding: AbstractNotificationSettingsBinding

    // False until the settings have been requested once
    private var dataLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        notificationSettingsViewModel = ViewModelProvider(this, notificationSettingsVMFactory)
            .get(NotificationSettingsViewModel::class.java)
            .setLifecycleOwner(null)

        binding = AbstractNotificationSettingsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(notificationSettingsViewModel)
        }

        // Observers use viewLifecycleOwner, so they are dropped with the view and attached again
        // on the next onCreateView.
        observeDialogs()

        binding.executePendingBindings()
        setupToolbar()
        bindSettingsButton()

        return binding.root
    }

    override fun onDestroyView() {
        // resetScreen runs before super.onDestroyView, while the view still exists.
        resetScreen()
        super.onDestroyView()
    }

    override fun onFragmentVisible() {
        setupScreen()
        // dataLoaded is false only on the first visibility: the first call passes (enabled,
        // false), every later one (enabled, true), because the flag is set after the call.
        notificationSettingsViewModel.updateNotificationSetting(notificationSettingsHelper.areNotificationsEnabled(), dataLoaded)
        dataLoaded = true
    }

    override fun isHidable(): Boolean {
        // Closes this screen by popping the back stack and always reports the hide as handled; the
        // toolbar and the error dialog reuse it.
        ggFragmentManager.popBackStack()
        return true
    }

    private fun bindSettingsButton() {
        binding.layoutNotificationsDisabledAlert.openSettingsButton.setOnClickListener {
            notificationSettingsHelper.openNotificationSettings()
        }
    }

    private fun observeDialogs() {
        notificationSettingsDialogManager.errorMessages.observe(viewLifecycleOwner) { errorMessage ->
            DialogHelper.showErrorDialog(requireContext(), onOk = {
                if (activity != null) {
                    isHidable()
                }
            }) {
                setMessage(errorMessage)
            }
        }

        notificationSettingsSnackBarManager.successMessages.observe(viewLifecycleOwner) {
            displayMessageSnackBar(it)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationContentDescription(getString(R.string.cd_back_button))
            setNavigationOnClickListener {
                isHidable()
            }
        }
    }

    private fun displayMessageSnackBar(message: String?) {
        if (message == null) return
        // requireParentFragment throws unless this fragment is a child of another fragment, whose
        // view anchors the snackbar.
        SnackBarBuilder.buildSnackBar(
            requireParentFragment().requireView(),
            message
        ).show()
    }

    companion object {
        fun newInstance(): NotificationSettingsFragment = NotificationSettingsFragment()
    }
}
