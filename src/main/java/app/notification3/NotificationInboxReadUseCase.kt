/*
 * Marks one inbox message as read and wraps MessageStore's result in a response.
 */
package app.notification3

import android.content.Context
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.inbox.usecase.NotificationInboxReadResponse
import io.reactivex.Observable
import mivetra.android_wis.MessageStore

class NotificationInboxReadUseCase(private val context: Context) :
    BaseApiRequest<NotificationInboxReadRequest, NotificationInboxReadResponse>() {
    override fun createRequest(request: NotificationInboxReadRequest?): Observable<NotificationInboxReadResponse> {
        // The marking runs when createRequest is called rather than on subscription, and a null
        // request throws NullPointerException.
        val success = MessageStore.markMessageRead(context, request!!.messageId)
        return Observable.just(NotificationInboxReadResponse(success))
    }
}
