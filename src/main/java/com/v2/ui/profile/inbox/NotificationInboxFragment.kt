/*
 * Shows the notification inbox bound to a NotificationInboxViewModel and turns its LiveData into
 * UI effects: a multi-selection bottom sheet, a delete-all confirmation, error dialogs and calls
 * on the injected InboxView. onCreateView obtains the view model, inflates the binding and
 * attaches the bottom-sheet observer. onViewCreated attaches the other three observers, all tied
 * to the view lifecycle. Each resume reloads the inbox. The companion holds the observer handlers,
 * which receive the fragment explicitly.
 */
package com.v2.ui.profile.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.ContextResources
import app.DialogHelper
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import app.inbox.NotificationInboxViewModel
import app.inbox2.InboxView
import com.elrino.R
import com.elrino.databinding.InboxNotificationsBinding
import com.elrino.view.GGMainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.v2.base.GGDaggerBaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import extensions.setLifecycleOwner
import javax.inject.Inject

class NotificationInboxFragment : GGDaggerBaseFragment() {

    @Inject
    lateinit var vmFactory: SingleVMViewModelFactory<NotificationInboxViewModel>

    @Inject
    lateinit var resourceHelper: ContextResources

    @Inject
    lateinit var toolbarClickManager: InboxView

    /**
     * Assigned only by newInstance, through fragmentArgumentDelegate.
     */
    var category: String by fragmentArgumentDelegate()

    private lateinit var inboxViewModel: NotificationInboxViewModel

    private lateinit var binding: InboxNotificationsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Scoped to this fragment, so the same view model is returned when the view is recreated
        // while the fragment lives on.
        inboxViewModel = ViewModelProvider(this, vmFactory)
            .get(NotificationInboxViewModel::class.java)
            .setLifecycleOwner(null)
        binding = InboxNotificationsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Uses the view lifecycle so bound LiveData stops updating views after onDestroyView.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(inboxViewModel)
        }

        binding.executePendingBindings()
        // Must follow the binding assignment, because it reads the bottom-sheet view from binding.
        observeBottomSheet()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list is refreshed each time the fragment returns to the
        // foreground.
        inboxViewModel.reloadInbox()

        // Registered again on each resume; the retry action clears the view model's selection.
        toolbarClickManager.setRetryAction { inboxViewModel.clearSelection() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True opens the delete-all confirmation; false does nothing.
        inboxViewModel.refreshTrigger.observe(viewLifecycleOwner) { handleDeleteDialogVisibility(this, it) }
        // A null message is ignored.
        inboxViewModel.errorMessage.observe(viewLifecycleOwner) { handleErrorMessage(this, it) }
        inboxViewModel.hasItems.observe(viewLifecycleOwner) { handleToolbarVisibility(this, it) }
    }

    private fun observeBottomSheet() {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.fragmentMessagingLayoutMultiSelectionOption)
        // True expands the sheet and makes it non-hideable; false makes it hideable and hides it.
        inboxViewModel.selectionStarted.observe(viewLifecycleOwner) { selectionStarted ->
            applyBottomSheetState(bottomSheetBehavior, selectionStarted)
        }
    }

    private fun showDeleteAllDialog() {
        MaterialAlertDialogBuilder(requireActivity()).apply {
            setMessage(resourceHelper.getString(R.string.notification_inbox_delete_all_item))
            // Back press and outside taps cannot close it, so the user must answer yes or no.
            setCancelable(false)
            setPositiveButton(R.string.yes) { dialogInterface, _ ->
                deleteItems()
                dialogInterface.dismiss()
            }
            setNegativeButton(R.string.no) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            show()
        }
    }

    private fun deleteItems() {
        inboxViewModel.deleteSelectedItems()
    }

    private fun showErrorDialog(errorMessage: String) {
        // Shows nothing when the fragment is not added or has no activity, so requireContext does
        // not throw.
        val activity = activity as GGMainActivity?
        if (isAdded && activity != null) {
            DialogHelper.showErrorDialog(requireContext()) {
                setMessage(errorMessage)
            }
        }
    }

    companion object {
        fun newInstance(category: String): NotificationInboxFragment =
            NotificationInboxFragment().apply { this.category = category }

        private fun applyBottomSheetState(
            bottomSheetBehavior: BottomSheetBehavior<LinearLayout>,
            selectionStarted: Boolean,
        ) {
            bottomSheetBehavior.run {
                // Hideable is set before state because BottomSheetBehavior ignores STATE_HIDDEN
                // while the sheet is not hideable; swapped, the sheet would stay visible after
                // selection ends.
                isHideable = !selectionStarted
                state = if (selectionStarted) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
            }
        }

        private fun handleDeleteDialogVisibility(
            notificationInboxFragment: NotificationInboxFragment,
            showDeleteDialog: Boolean,
        ) {
            if (showDeleteDialog) {
                notificationInboxFragment.showDeleteAllDialog()
            }
        }

        private fun handleErrorMessage(
            notificationInboxFragment: NotificationInboxFragment,
            errorMessage: String?,
        ) {
            errorMessage?.let { notificationInboxFragment.showErrorDialog(it) }
        }

        private fun handleToolbarVisibility(
            notificationInboxFragment: NotificationInboxFragment,
            hasItems: Boolean,
        ) {
            notificationInboxFragment.toolbarClickManager.setLoading(hasItems)
        }
    }
}
