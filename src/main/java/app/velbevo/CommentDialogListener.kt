package app.velbevo

import app.profile2.CommentsViewModel
import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment
import dialoglistener.DialogActionListener

/**
 * Routes dialog actions: reload starts the comments view model over, and close dismisses the
 * fragment.
 */
class CommentDialogListener(
    private val fragment: SellerReceivedCommentsDialogFragment,
    private val viewModel: CommentsViewModel
) : DialogActionListener {
    override fun onReload() = viewModel.reset()
    override fun onClose() = fragment.dismiss()
}
