package app.notification3

import android.content.Context
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.inbox.usecase.NotificationInboxReadResponse
import mz.m_2
import mivetra.android_wis.MessageStore

class NotificationInboxReadUseCase(private val context: Context) :
    BaseApiRequest<NotificationInboxReadRequest, NotificationInboxReadResponse>() {
    override fun createRequest(request: NotificationInboxReadRequest?): m_2<NotificationInboxReadResponse> {
        // A null request throws here; the flag from this call is passed straight into the
        // response.
        val success = MessageStore.markMessageRead(context, request!!.messageId)
        return m_2.just(NotificationInboxReadResponse(success))
    }
}
