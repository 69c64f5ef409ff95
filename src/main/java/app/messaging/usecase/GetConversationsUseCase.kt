/*
 * Loads one page of the conversation list: createRequest sends the type name, page number, a fixed
 * page size of 12 and filter criteria to ApiClient.getConversations.
 */
package app.messaging.usecase

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import com.v2.model.MessagingModels
import io.reactivex.Observable

class GetConversationsUseCase
constructor(private val ggRepo : ApiClient) : BaseApiRequest<GetConversationsUseCase.ConversationsParams, MessagingModels.ConversationResponse>() {
    private val CONVERSATION_PAGE_SIZE=12
    // Replaces missing criteria with one holding an empty filter list, so the API call always
    // receives a criteria object.
    private fun withDefaultCriteria(criteria :MessagingModels.ConversationCriteria?):MessagingModels.ConversationCriteria {
        return if(criteria == null) MessagingModels.ConversationCriteria(filters = ArrayList())
        else criteria
    }
    override fun createRequest(params: ConversationsParams?) : Observable<MessagingModels.ConversationResponse> {
        // params is read with ?., so a null params sends null type and page instead of throwing.
        return ggRepo.getConversations(
            params?.type?.name ,
            params?.page,
            CONVERSATION_PAGE_SIZE,
            withDefaultCriteria(params?.conversationCriteria)
        )
    }
    data class ConversationsParams(
        val type : MessagingModels.ConversationType ,
        val page : Int,
        val conversationCriteria: MessagingModels.ConversationCriteria?
    ) : RuleBase()
}
