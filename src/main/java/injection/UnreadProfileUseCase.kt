package injection

import android.content.Context
import api.MessagingApi
import app.network.injection.BaseApiRequest
import com.v2.profile.conversation.ProfileUseCaseResponse
import io.reactivex.Observable
import user.UserSessionManager

/**
 * The profile header's data: the unread counts of the member's conversations (messages from users,
 * notifications from the system) with the signed-in member's e-mail, name and loyalty state.
 */
class UnreadProfileUseCase(
    private val context: Context,
    private val messagingApi: MessagingApi,
    private val sessionManager: UserSessionManager
) : BaseApiRequest<ConversationRequest, ProfileUseCaseResponse>() {

    /**
     * The request must not be null; the !! throws otherwise. The count's err and msg are kept.
     */
    override fun createRequest(request: ConversationRequest?): Observable<ProfileUseCaseResponse> {
        return messagingApi.getUnreadMessageCount(request!!.type).map { count ->
            ProfileUseCaseResponse(
                count.userCount,
                count.systemCount,
                sessionManager.getEmail(),
                sessionManager.getName(),
                sessionManager.isLoyalUser()
            ).also {
                it.err = count.err
                it.msg = count.msg
            }
        }
    }
}
