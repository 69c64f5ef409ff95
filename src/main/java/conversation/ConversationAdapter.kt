/*
 * Shows a mutable list of MessageConversation items in a RecyclerView, with one of four row
 * layouts per item: sent, received, system or a progress spinner. getItemViewType sorts each item
 * by its progress flag, its conversationType and whether its nick equals the session user's nick.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back to
 * that class to fill it. addMessages, addProgressItem and removeProgressItem edit the shared list
 * in place and send the matching insert or remove notice, so any other change to conversations
 * needs its own notify call.
 */
package conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrino.R
import com.elrino.databinding.BaseThrobberBinding
import com.elrino.databinding.ConversationReceivedItemBinding
import com.elrino.databinding.ConversationSentItemBinding
import com.elrino.databinding.ConversationSystemItemBinding
import com.v2.model.MessagingModels.MessageConversation
import extensions.orFalse
import user.UserSessionManager

/**
 * The list passed in is stored by reference, so the caller and the adapter share and modify the
 * same list.
 */
class ConversationAdapter(conversationList: MutableList<MessageConversation>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on by onCreateViewHolder and
     * onBindViewHolder, so all three must use the same values.
     */
    companion object {
        const val OUT = 0
        const val IN = 1
        const val SYSTEM = 2
        const val PROGRESS = 3
    }

    val conversations = conversationList

    fun addMessages(messageList: List<MessageConversation>) {
        conversations.addAll(messageList)
        // The inserted range starts at the old size, e.g. 10 items plus 3 new gives size 13 and an
        // insert notice for positions 10 to 12.
        notifyItemRangeInserted(conversations.size - messageList.size, messageList.size)
    }

    fun removeProgressItem() {
        // On an empty list lastOrNull gives null, which goes to orFalse instead of a progress
        // flag, and nothing is removed unless the last item is a progress row.
        if (conversations.lastOrNull()?.isProgress.orFalse()) {
            conversations.removeLast()
            // After removal the size equals the removed row's old index, e.g. 5 items with the
            // spinner at 4 leave size 4, the position notified.
            notifyItemRemoved(conversations.size)
        }
    }

    fun addProgressItem() {
        // The placeholder sets only isProgress, so it is drawn as a PROGRESS row and no message
        // fields are read from it.
        conversations.add(MessageConversation(isProgress = true))
        notifyItemInserted(conversations.size - 1)
    }

    override fun getItemCount(): Int {
        return conversations.size
    }

    override fun getItemViewType(position: Int): Int {
        return conversations.getOrNull(position)?.run {
            when {
                isProgress -> PROGRESS
                // A USER item whose nick differs from the session nick is incoming and one whose
                // nick matches is outgoing; any other conversationType becomes SYSTEM, and an
                // out-of-range position gives NO_POSITION, which onCreateViewHolder rejects with
                // IllegalArgumentException.
                conversationType == "USER" && nick != UserSessionManager.getNick() -> IN
                conversationType == "USER" && nick == UserSessionManager.getNick() -> OUT
                else -> SYSTEM
            }
        } ?: RecyclerView.NO_POSITION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        conversations.getOrNull(position)
            ?.let {
                // Switching on the holder's own view type, which RecyclerView took from
                // getItemViewType, keeps each cast in line with the class onCreateViewHolder
                // built; progress rows bind nothing and an out-of-range position is skipped.
                when (holder.itemViewType) {
                    OUT -> {
                        val sentMessageViewHolder = holder as SentMessageViewHolder
                        sentMessageViewHolder.bind(it)
                    }
                    IN -> {
                        val receivedMessageViewHolder = holder as ReceivedMessageViewHolder
                        receivedMessageViewHolder.bind(it)
                    }
                    SYSTEM -> {
                        val systemMessageViewHolder = holder as SystemMessageViewHolder
                        systemMessageViewHolder.bind(it)
                    }
                    PROGRESS -> { }
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OUT -> SentMessageViewHolder(ConversationSentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            IN -> ReceivedMessageViewHolder(ConversationReceivedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SYSTEM -> SystemMessageViewHolder(ConversationSystemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            PROGRESS -> ProgressViewHolder(BaseThrobberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Invalid ConversationAdapter itemViewType")
        }
    }

    inner class SentMessageViewHolder(private val binding: ConversationSentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(conversation: MessageConversation) {
            // Date and time fill the formatted_time string resource; only the first letter of the
            // nick, upper-cased, is shown, and an empty nick gives empty text.
            binding.sentDateAndTime.text = binding.root.context.resources.getString(R.string.formatted_time, conversation.date, conversation.time)
            binding.sentMessage.text = conversation.messageText
            binding.sentUsernameLetter.text = conversation.nick.take(1).toUpperCase()
        }
    }

    inner class ReceivedMessageViewHolder(private val binding: ConversationReceivedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(conversation: MessageConversation) {
            binding.receivedDateAndTime.text = binding.root.context.resources.getString(R.string.formatted_time, conversation.date, conversation.time)
            binding.receivedMessageTo.text = conversation.nick
            binding.receivedMessage.text = conversation.messageText
        }
    }

    inner class SystemMessageViewHolder(private val binding: ConversationSystemItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(conversation: MessageConversation) {
            // System rows show the date alone, with no time.
            binding.systemDateAndTime.text = conversation.date
            binding.systemMessageTo.text = conversation.nick
            // The message is loaded as HTML with no base URL, so markup in messageText is rendered
            // instead of shown as text.
            binding.systemMessage.loadDataWithBaseURL(null, conversation.messageText, "text/html", "utf-8", null)
            binding.systemMessage.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.system_conversation_item_background))
        }
    }

    /**
     * Holds only the spinner layout; nothing is ever bound to it.
     */
    inner class ProgressViewHolder(binding: BaseThrobberBinding) : RecyclerView.ViewHolder(binding.root)
}
