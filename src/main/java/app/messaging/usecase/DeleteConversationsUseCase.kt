/*
 * Deletes several conversations at once by passing a caller-built DeleteConversationsRequest
 * straight to ApiClient.deleteConversations, with no params wrapper.
 */
package app.messaging.usecase

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.v2.model.MessagingModels
import io.reactivex.Observable

/**
 * delete multiple threads
 */

class DeleteConversationsUseCase  constructor (
    private val ggRepo: ApiClient
): BaseApiRequest<MessagingModels.DeleteConversationsRequest, MessagingModels.ConversationDeletingResponse>()
{
    override fun createRequest(request: MessagingModels.DeleteConversationsRequest?): Observable<MessagingModels.ConversationDeletingResponse> {
       // A null request throws NullPointerException at the !!.
       return ggRepo.deleteConversations(request!!)
    }
}
