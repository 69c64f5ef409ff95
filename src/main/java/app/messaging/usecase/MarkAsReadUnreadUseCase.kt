/*
 * Changes a conversation's read state by forwarding its id and a caller-built
 * MarkAsReadUnreadRequest to ApiClient.markConversationAsRead, returning that Observable.
 */
package app.messaging.usecase

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.v2.model.MessagingModels
import io.reactivex.Observable

class MarkAsReadUnreadUseCase constructor(private val ggRepo: ApiClient) : BaseApiRequest<MarkAsReadUnreadUseCase.MarkAsReadUnreadParams, MessagingModels.MarkAsReadUnreadResponse>() {

    override fun createRequest(params: MarkAsReadUnreadParams?): Observable<MessagingModels.MarkAsReadUnreadResponse> {
        // The request body is passed through unchanged; a null params throws NullPointerException
        // at the !!.
        return ggRepo.markConversationAsRead(params!!.conversationId, params.markAsReadUnreadRequest)
    }
    data class MarkAsReadUnreadParams(val conversationId: String, val markAsReadUnreadRequest: MessagingModels.MarkAsReadUnreadRequest)
}
