/*
 * Asks ApiClient for the unread message count of one conversation type, passing the type string
 * and unread flag from the params.
 */
package app.messaging.usecase

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import com.v2.model.MessagingModels
import io.reactivex.Observable

class GetConversationUnreadCountUseCase constructor(
    private val ggRepo: ApiClient
) : BaseApiRequest<GetConversationUnreadCountUseCase.ConversationUnreadParams, MessagingModels.ConversationUnreadMessageCount>() {

    override fun createRequest(params: ConversationUnreadParams?): Observable<MessagingModels.ConversationUnreadMessageCount> {
        // A null params throws NullPointerException at the !!.
        return ggRepo.getUnreadMessageCount(params!!.type, params.unread)
    }

    /**
     * unread defaults to true, so ConversationUnreadParams("inbox") asks for the unread count
     * unless false is passed.
     */
    data class ConversationUnreadParams(val type: String, val unread: Boolean = true) : RuleBase()
}
