/*
 * Starts a new conversation addressed by nickname: createRequest maps the params into a
 * CreateConversationRequest and returns the Observable from ApiClient.createConversation.
 */
package app.messaging.usecase

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.v2.model.MessagingModels
import io.reactivex.Observable

class CreateConversationUseCase constructor(
    private val ggRepo: ApiClient
) : BaseApiRequest<CreateConversationUseCase.CreateConversationUseCaseParams, MessagingModels.ConversationPostingResponse>()
{

    private fun buildRequest(params : CreateConversationUseCaseParams): MessagingModels.CreateConversationRequest {
        return  params.run {
            MessagingModels.CreateConversationRequest(
                toMemberId = null,
                toNick = toNick,
                context = context!!,
                subject = subject!!,
                sendCopy = sendCopy,
                messageText = messageText!!
            )
        }
    }

    override fun createRequest(params: CreateConversationUseCaseParams?): Observable<MessagingModels.ConversationPostingResponse> {
        return  ggRepo.createConversation(buildRequest(params!!))
    }
    data class CreateConversationUseCaseParams(
        val toNick: String ,
        val context: MessagingModels.ContextDto?,
        val subject: String?,
        val sendCopy:Boolean ,
        val messageText:String?
    )
}
