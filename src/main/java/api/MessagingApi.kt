/*
 * Declares Retrofit calls for conversations: listing them, reading and sending messages, marking
 * read state, counting unread ones and deleting one or many. Each returns an RxJava Observable of
 * a nested MessagingModels type.
 */
package api

import com.v2.model.MessagingModels
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Observable

interface MessagingApi {

    @POST("service/conversation/message")
    fun postMessage(
        @Body body: MessagingModels.CreateConversationRequest
    ): Observable<MessagingModels.ConversationPostingResponse>

    /**
     * Retrofit leaves out a null page or limit, but a null conversationId makes it throw instead
     * of building the URL.
     */
    @GET("service/conversation/{conversationId}/messages")
    fun getConversationMessages(
        @Path("conversationId") conversationId: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Observable<MessagingModels.ConversationMessagesResponse>

    @GET("service/conversation/conversationSubjects")
    fun getConversationSubjects(): Observable<MessagingModels.ConversationSubjectResponse>

    @DELETE("service/conversation/{conversationId}")
    fun deleteConversation(
        @Path("conversationId") conversationId: String
    ): Observable<MessagingModels.ConversationDeletingResponse>

    /**
     * The HTTP annotation is used because Retrofit refuses a body on a plain DELETE; this lets the
     * request model travel in the body.
     */
    @HTTP(method = "DELETE", path = "service/conversation", hasBody = true)
    fun deleteConversations(
        @Body body: MessagingModels.DeleteConversationsRequest
    ): Observable<MessagingModels.ConversationDeletingResponse>

    @PUT("service/conversation/{conversationId}/read-status")
    fun markConversationReadStatus(
        @Path("conversationId") conversationId: String,
        @Body body: MessagingModels.MarkAsReadUnreadRequest
    ): Observable<MessagingModels.MarkAsReadUnreadResponse>

    /**
     * Kotlin callers that omit unread send true.
     */
    @GET("service/conversation/unread-count")
    fun getUnreadMessageCount(
        @Query("type") type: String,
        @Query("unread") unread: Boolean = true
    ): Observable<MessagingModels.ConversationUnreadMessageCount>

    /**
     * This POST returns conversations. type, page and limit go in the query and are skipped when
     * null, while the criteria model goes in the body, where Retrofit rejects a null value.
     */
    @POST("service/conversation")
    fun getConversations(
        @Query("type") type: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Body body: MessagingModels.ConversationCriteria?
    ): Observable<MessagingModels.ConversationResponse>

    /**
     * Unlike postMessage, this names a conversation id in the path and sends a PutMessageRequest.
     */
    @PUT("service/conversation/{conversationId}/message")
    fun putMessage(
        @Path("conversationId") conversationId: String,
        @Body body: MessagingModels.PutMessageRequest
    ): Observable<MessagingModels.MessagePuttingResponse>
}
