/*
 * Loads one page of a conversation's messages from ApiClient.getConversationMessages, always
 * asking for 12 messages per page.
 */
package app.messaging.usecase

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import com.v2.model.MessagingModels
import io.reactivex.Observable

class GetMessageDetailUseCase constructor(private val ggRepo : ApiClient): BaseApiRequest<GetMessageDetailUseCase.GetMessageDetailParams,MessagingModels.ConversationMessagesResponse>() {
    private val MESSAGE_DETAIL_PAGE_SIZE=12
    override fun createRequest(params: GetMessageDetailParams?): Observable<MessagingModels.ConversationMessagesResponse> {
        // Null params is not rejected: conversationId and page are then sent as null, and
        // conversationId may also be null inside non-null params.
        return ggRepo.getConversationMessages(params?.conversationId,params?.page,MESSAGE_DETAIL_PAGE_SIZE)
    }
    data class GetMessageDetailParams(val conversationId: String?, val page: Int) : RuleBase()
}
