package app.notification3

import android.content.Context
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.inbox.usecase.NotificationInboxDeleteMode
import com.v2.ui.profile.inbox.usecase.NotificationInboxDeleteResponse
import mz.m_2
import t00.k0
import mivetra.android_wis.d_2

class NotificationInboxDeleteUseCase(private val context: Context):
    BaseApiRequest<NotificationInboxDeleteRequest, NotificationInboxDeleteResponse>(){
    override fun createRequest(request: NotificationInboxDeleteRequest?): m_2<NotificationInboxDeleteResponse> {
        // A null request throws NullPointerException; the when covers every mode, so no else
        // branch is needed.
        return when (request!!.action) {
            // The response is true in every branch, and nothing returned by the preceding call is
            // read.
            NotificationInboxDeleteMode.DELETE_ALL -> {
                d_2.b(context)
                m_2.just(NotificationInboxDeleteResponse(true))
            }
            NotificationInboxDeleteMode.DELETE_ALL_IN_CATEGORY -> {
                d_2.d(context, request.category)
                m_2.just(NotificationInboxDeleteResponse(true))
            }
            NotificationInboxDeleteMode.DELETE_BY_ID -> {
                d_2.e(context, request.idList.k0())
                m_2.just(NotificationInboxDeleteResponse(true))
            }
        }
    }
}
