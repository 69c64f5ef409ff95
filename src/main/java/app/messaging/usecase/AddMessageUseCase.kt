/*
 * Sends a new message into an existing conversation: createRequest builds a PutMessageRequest from
 * the text and copy flag, then passes it with the conversation id to
 * ApiClient.sendConversationMessage and returns that Observable.
 */
package app.messaging.usecase

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.v2.model.MessagingModels
import io.reactivex.Observable

class AddMessageUseCase constructor(
    private val ggRepo: ApiClient
) : BaseApiRequest<AddMessageUseCase.AddMessageUseCaseParams, MessagingModels.MessagePuttingResponse>() {

    private fun buildRequest(params: AddMessageUseCaseParams): MessagingModels.PutMessageRequest {
        return MessagingModels.PutMessageRequest(params.messageText,params.sendCopy)
    }

    override fun createRequest(params: AddMessageUseCaseParams?): Observable<MessagingModels.MessagePuttingResponse> {
        // A null params throws NullPointerException at the !! before any request is built.
        return ggRepo.sendConversationMessage(params!!.conversationId, buildRequest(params))
    }

    data class AddMessageUseCaseParams(
        val conversationId: String,
        val messageText: String,
        val sendCopy: Boolean
    )
}
