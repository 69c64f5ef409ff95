/*
 * Wraps a Bundle that carries a conversation id and the ConversationCalledFrom source, written by
 * createArguments and read back through the same private keys. Both the id getter and
 * matchesCalledFrom read the bundle on every call instead of caching values.
 */
package conversation

import android.os.Bundle
import com.v2.model.MessagingModels.ConversationCalledFrom
import com.v2.model.MessagingModels.ConversationType

internal class ConversationDetailArgs(private val bundle: Bundle) {

    /**
     * Throws NullPointerException if the bundle has no id, so it relies on the bundle having been
     * built by createArguments.
     */
    val deletedConversationId: String
        get() = bundle.getString(KEY_DELETED_CONVERSATION_ID)!!

    fun matchesCalledFrom(conversationType: ConversationType): Boolean {
        // A missing entry falls back to false, which matches neither enum branch and so returns
        // false; USER and SYSTEM each match only the same-named ConversationType.
        return when (bundle.getParcelable<ConversationCalledFrom>(KEY_CALLED_FROM) ?: false) {
            ConversationCalledFrom.USER -> conversationType == ConversationType.USER
            ConversationCalledFrom.SYSTEM -> conversationType == ConversationType.SYSTEM
            else -> false
        }
    }

    companion object {
        private const val KEY_DELETED_CONVERSATION_ID = "deletedConversationId"
        private const val KEY_CALLED_FROM = "calledFrom"

        fun createArguments(
            conversationId: String,
            calledFrom: ConversationCalledFrom
        ): Bundle {
            return Bundle().apply {
                putString(KEY_DELETED_CONVERSATION_ID, conversationId)
                putParcelable(KEY_CALLED_FROM, calledFrom)
            }
        }
    }


}
