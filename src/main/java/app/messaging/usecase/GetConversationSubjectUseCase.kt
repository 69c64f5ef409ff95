/*
 * Fetches conversation subjects from ApiClient.getConversationSubject and returns that Observable.
 */
package app.messaging.usecase

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.v2.model.MessagingModels
import io.reactivex.Observable

class GetConversationSubjectUseCase constructor(
    private val ggRepo: ApiClient
): BaseApiRequest<String, MessagingModels.ConversationSubjectResponse>() {
    override fun createRequest(input: String?): Observable<MessagingModels.ConversationSubjectResponse> {
        // The String input is ignored, so every call sends the same request whatever value, null
        // included, is passed.
        return ggRepo.getConversationSubject()
    }
}
