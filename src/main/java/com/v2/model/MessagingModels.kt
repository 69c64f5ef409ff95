package com.v2.model

import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import kotlinx.parcelize.Parcelize

class MessagingModels {

    data class ConversationResponse(
        val totalCount: Long?,
        val conversations: List<Conversation>?,
        val filters: List<Filter>?
    ) : BaseResponse()

    /**
     * Counts left out when constructing read as zero, not null.
     */
    data class ConversationUnreadMessageCount(
        val totalCount: Int = 0,
        val systemCount: Int = 0,
        val userCount: Int = 0
    ) : BaseResponse()

    data class ConversationCriteria(
        val filters: List<Criteria>?
    )

    data class Criteria(
        val filterKey: String?,
        val contentKey: String
    )


    data class Filter(
        val key: String,
        val displayText: String,
        val type: FILTERTYPE,
        val contents: List<Content>
    )

    data class Content(
        val key: String,
        val displayText: String
    )

    /**
     * isRead and saleCode are mutable and take part in equals and hashCode, so changing them on an
     * instance held in a hashed set or map changes its hash.
     */
    data class Conversation(
        val conversationId: String?,
        val title: String?,
        val from: String?,
        val text: String?,
        val date: String?,
        val time: String?,
        val productTitle: String?,
        val senderId: Int?,
        val productId: Int?,
        var isRead: Boolean?,
        var saleCode: String?,
        val participants: List<Participant>?
    )

    data class Participant(
        val userId: Int?,
        val nickName: String?,
        val isRead: Boolean?
    )

    enum class FILTERTYPE {
        SINGLE_CHOICE, SEARCH
    }

    data class ConversationMessagesResponse(
        val conversation: ConversationMessage?
    ) : BaseResponse()

    data class ConversationMessage(
        val conversationTitles: List<TitleConversation>,
        val messages: List<MessageConversation>,
        val conversationType: ConversationType
    )

    data class TitleConversation(
        val displayText: String,
        val type: String,
        val isCopyable: Boolean
    )

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any
     * field left out reads as an empty string or false.
     */
    data class MessageConversation(
        val date :String ="",
        val time :String ="",
        val messageText :String ="",
        val nick :String  ="",
        val conversationType :String  ="" ,
        val isProgress :Boolean  =false

    )

    enum class ConversationType {
        USER,
        SYSTEM,
        ALL
    }

    data class ConversationSubjectResponse(
        val conversationSubjects: ConversationSubject?,
    ) : BaseResponse()

    data class ConversationSubject(
        val totalCount: Int?,
        val subjects: List<Subject>,
    )

    data class Subject(
        val type: String,
        val displayText: String
    )

    /**
     * toMemberId may be left out, leaving toNick as the only recipient field that is always set.
     */
    data class CreateConversationRequest(
        val toMemberId: Int?=null,
        val toNick: String,
        val context: ContextDto,
        val subject: String,
        val sendCopy: Boolean,
        val messageText: String
    )

    /**
     * Either product or sale may be null.
     */
    data class ContextDto(
        val product: ProductDto?,
        val sale: SaleDto?
    )

    data class ProductDto(
        val productId: Int,
        val productTitle: String
    )

    data class SaleDto(
        val productId: Int,
        val saleTitle: String,
        val saleCode: String
    )

    data class ConversationPostingResponse(
        val conversationId: String,
        val messageText: String,
        val date: String,
        val time:String
    ):BaseResponse()

    data class PutMessageRequest(
        val messageText:String,
        val sendCopy:Boolean
    )

    data class MessagePuttingResponse(
        val updated:Boolean,
        val date:String,
        val time:String,
        val messageText:String
    ):BaseResponse()

    /**
     * Data class equals and hashCode compare this array by reference, not by contents, so two
     * requests with the same ids are not equal.
     */
    data class DeleteConversationsRequest(
        val conversationIds:Array<String>
    )

    data class ConversationDeletingResponse(
        val conversationDeleted:Boolean
    ): BaseResponse()

    data class MarkAsReadUnreadRequest(
        val operation:Operation
    )

    enum class Operation{
        READ,UNREAD
    }

    data class MarkAsReadUnreadResponse(
        val isMarked:Boolean
    ):BaseResponse()

    @Parcelize
    enum class ConversationCalledFrom : Parcelable {
        PROFILE,
        SALE,
        USER,
        SYSTEM,
    }

    data class Message(
        val messageDate: String,
        val senderId: String,
        val messageText: String
    )

    /**
     * Mutable, so selection state can be toggled on the same instance.
     */
    data class FilterListItem(
        var value: String,
        var key: String,
        var isSelected : Boolean = false
    )

    data class FilterItem(
        var key: String,
        var title: String,
        var filterType: MessagingModels.FILTERTYPE,
        var itemList: ArrayList<FilterListItem>,
        var selectedContent: FilterListItem?
    )

    data class FilterData(
        var filterItems: ArrayList<FilterItem>
    )
}
