/*
 * A full-screen dialog that shows the comments a seller has received, bound to an injected
 * CommentsViewModel through data binding. onCreateView sets up the binding, the toolbar close
 * action and the retry view. onViewCreated then attaches the loading, empty-message and analytics
 * observers to the view lifecycle, so they stop when the view is destroyed. Paging follows
 * emptyVisible: each change clears the list's scroll listeners and, only while the value is true,
 * adds a listener that asks the view model to reload.
 */
package com.v2.ui.profile.seller.comment.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fragmentArgumentDelegate
import app.injection.InjectableFullScreenDialogFragment
import app.profile2.CommentsViewModel
import app.velbevo.CommentDialogListener
import app.velbevo.LoadingStateObserver
import app.velbevo.VelbeVoWarningPresenter
import app.ui.extensions.addLoadNextPageListener
import com.elrino.R
import com.elrino.databinding.SellerReceivedCommentsBinding
import com.v2.ui.profile.seller.comment.analytic.SellerReceivedCommentsDialogAnalyticHelper
import javax.inject.Inject

class SellerReceivedCommentsDialogFragment : InjectableFullScreenDialogFragment() {

    companion object {
        fun newInstance(userName: String): SellerReceivedCommentsDialogFragment = SellerReceivedCommentsDialogFragment().apply {
            this.userName = userName
        }
    }

    var userName : String by fragmentArgumentDelegate()

    @Inject
    lateinit var viewModel: CommentsViewModel

    @Inject
    lateinit var retryListener: CommentDialogListener

    @Inject
    lateinit var progressHandler: LoadingStateObserver

    @Inject
    lateinit var analyticHelper: SellerReceivedCommentsDialogAnalyticHelper

    @Inject
    lateinit var emptyListMessageHandler: VelbeVoWarningPresenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), R.style.GG_Dialog_Theme_FullScreen_White).apply {
        // The Dialog creates its window in its constructor, so the non-null assertion holds at
        // this point.
        window!!.attributes.windowAnimations = R.style.dialogAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SellerReceivedCommentsBinding.inflate(inflater, container, false).apply {
            viewModel = this@SellerReceivedCommentsDialogFragment.viewModel
            // With the view lifecycle as owner, LiveData bindings update the layout only while
            // this view exists.
            lifecycleOwner = viewLifecycleOwner
            fragmentSellerReceivedToolbar.setNavigationOnClickListener {
                dismiss()
            }
            fragmentSellerReceivedRetryRequestView.setConnectionRetryViewListener(retryListener)
            observeRetryState(fragmentSellerReceivedRecyclerViewComments)
            // Binds at once so the first frame shows view-model values rather than layout
            // defaults.
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.buyerVisible.observe(viewLifecycleOwner, progressHandler)
        viewModel.emptyMessage.observe(viewLifecycleOwner, emptyListMessageHandler::showWarning)
        // The analytics helper reports each time this view's lifecycle reaches resume.
        viewLifecycleOwner.lifecycle.addObserver(analyticHelper)
    }

    private fun observeRetryState(recyclerViewComments: RecyclerView) {
        viewModel.emptyVisible.observe(viewLifecycleOwner) {
            handleRetryState(recyclerViewComments, this, it)
        }
    }

    private fun handleRetryState(recyclerViewComments: RecyclerView, thisInstance: SellerReceivedCommentsDialogFragment, it: Boolean) {
        // Clearing first stops repeated emissions from stacking duplicate page listeners, and a
        // false value leaves the list with no scroll listener at all.
        recyclerViewComments.clearOnScrollListeners()
        if (!it) return
        recyclerViewComments.addLoadNextPageListener {
            // thisInstance is the fragment itself, passed in from observeRetryState.
            thisInstance.viewModel.reload()
        }
    }

}
