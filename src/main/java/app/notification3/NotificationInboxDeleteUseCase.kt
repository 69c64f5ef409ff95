/*
 * Deletes inbox messages through MessageStore in one of three modes chosen by the request's
 * action, then emits a single response that is true in every mode.
 */
package app.notification3

import android.content.Context
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.inbox.usecase.NotificationInboxDeleteMode
import com.v2.ui.profile.inbox.usecase.NotificationInboxDeleteResponse
import io.reactivex.Observable
import mivetra.android_wis.MessageStore

class NotificationInboxDeleteUseCase(private val context: Context):
    BaseApiRequest<NotificationInboxDeleteRequest, NotificationInboxDeleteResponse>(){
    override fun createRequest(request: NotificationInboxDeleteRequest?): Observable<NotificationInboxDeleteResponse> {
        // The deletion runs as soon as createRequest is called, not on subscription, and a null
        // request throws NullPointerException. The when has no else, so it covers every
        // NotificationInboxDeleteMode constant.
        return when (request!!.action) {
            // DELETE_ALL ignores both category and idList.
            NotificationInboxDeleteMode.DELETE_ALL -> {
                MessageStore.deleteAllMessages(context)
                Observable.just(NotificationInboxDeleteResponse(true))
            }
            NotificationInboxDeleteMode.DELETE_ALL_IN_CATEGORY -> {
                MessageStore.deleteMessagesByCategory(context, request.category)
                Observable.just(NotificationInboxDeleteResponse(true))
            }
            NotificationInboxDeleteMode.DELETE_BY_ID -> {
                // Because idList is a Set, duplicate ids never reach MessageStore.
                MessageStore.deleteMessagesByIdList(context, request.idList.toList())
                Observable.just(NotificationInboxDeleteResponse(true))
            }
        }
    }
}
