/*
 * Shows a bottom sheet that offers delete and mark-as-read or mark-as-unread actions for one
 * conversation. onClick inflates the sheet into the weakly held main activity and sets the toggle
 * label from the repository's current read state. Delete opens a confirmation alert, and the view
 * model deletes the conversation only when the alert's callback runs. The toggle writes the
 * opposite of the read state captured when the sheet opened. Equality and hashing cover the
 * injected collaborators, the id and the activity referent.
 */
package messaging

import android.view.LayoutInflater
import app.ClickAction
import app.ContextResources
import app.messaging2.ConversationListViewModel
import app.messaging2.ConversationRepository
import app.ui.extensions.setDebouncedClickListener
import com.elrino.R
import com.elrino.databinding.MessageOptionsBottomSheetBinding
import com.elrino.view.GGMainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference

class MessageOptionsHandler(
    mainActivity: GGMainActivity,
    private val resourceHelper: ContextResources,
    private val conversationId: String,
    private val conversationRepository: ConversationRepository,
    private val messagingViewModel: ConversationListViewModel,
) : ClickAction {
    /**
     * If the activity has been collected, onClick returns without showing anything.
     */
    private val mainActivityRef = WeakReference(mainActivity)

    override fun onClick() {
        val mainActivity = mainActivityRef.get() ?: return
        val dialog = BottomSheetDialog(mainActivity)
        val binding = MessageOptionsBottomSheetBinding.inflate(LayoutInflater.from(mainActivity))
        dialog.setContentView(binding.root)
        // This value is read once per opening; the toggle below inverts this snapshot, not a fresh
        // lookup.
        val isRead = conversationRepository.isConversationRead(conversationId)
        binding.tvMarkAsReadUnread.text =
            if (isRead) {
                resourceHelper.getString(R.string.messaging_mark_as_unread)
            } else {
                resourceHelper.getString(R.string.messaging_mark_as_read)
            }

        // The sheet is shown before the click listeners are attached, and both are set within the
        // same call.
        dialog.show()

        // The sheet stays open while the alert is up and is dismissed only from the confirmation
        // callback.
        binding.messageOptionsDelete.setDebouncedClickListener {
            mainActivity.alertDialogHelper.showButtonAlert(
                resourceHelper.getString(R.string.messaging_delete_title),
                resourceHelper.getString(R.string.messaging_delete_body),
                intArrayOf(R.string.dialogCancel, R.string.delete)
            ) {
                messagingViewModel.deleteConversation(conversationId)
                dialog.dismiss()
            }
        }

        binding.messageOptionsMarkAsRead.setDebouncedClickListener {
            messagingViewModel.markConversationAsRead(conversationId, !isRead)
            dialog.dismiss()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageOptionsHandler) return false
        if (resourceHelper != other.resourceHelper) return false
        if (conversationId != other.conversationId) return false
        if (conversationRepository != other.conversationRepository) return false
        if (messagingViewModel != other.messagingViewModel) return false
        // Two handlers whose activities were both collected compare equal here if every other
        // field matches.
        if (mainActivityRef.get() != other.mainActivityRef.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resourceHelper.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + conversationRepository.hashCode()
        result = 31 * result + messagingViewModel.hashCode()
        // A cleared activity contributes 0, so the hash can change after collection.
        result = 31 * result + (mainActivityRef.get()?.hashCode() ?: 0)
        return result
    }
}
