/*
 * Deletes one conversation by id through ApiClient.deleteConversation and returns that call's
 * Observable; the params wrap only the id.
 */
package app.messaging.usecase

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.v2.model.MessagingModels
import io.reactivex.Observable

/**
 * delete single message thread
 */
class DeleteConversationUseCase  constructor(
    private val ggRepo : ApiClient
): BaseApiRequest<DeleteConversationUseCase.DeleteConversationParams, MessagingModels.ConversationDeletingResponse>() {

    override fun createRequest(params: DeleteConversationParams?): Observable<MessagingModels.ConversationDeletingResponse> {
        // A null params throws NullPointerException here instead of producing a request.
        return  ggRepo.deleteConversation(params!!.conversationId)
    }
    data class  DeleteConversationParams(val conversationId: String )

}
