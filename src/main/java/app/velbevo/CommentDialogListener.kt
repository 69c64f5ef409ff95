/*
 * Connects a retry prompt to the comments screen: retrying resets the view model, and cancelling
 * dismisses the dialog fragment.
 */
package app.velbevo

import app.profile2.CommentsViewModel
import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment
import retry.ConnectionRetryViewListener

class CommentDialogListener(
    private val fragment: SellerReceivedCommentsDialogFragment,
    private val viewModel: CommentsViewModel
) : ConnectionRetryViewListener {
    override fun onRetry() = viewModel.reset()
    override fun onCancel() = fragment.dismiss()
}
