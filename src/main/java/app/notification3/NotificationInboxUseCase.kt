/*
 * Loads the inbox messages for the requested category from MessageStore and emits them once as a
 * NotificationInboxResponse.
 */
package app.notification3

import android.content.Context
import app.ContextResources
import app.network.injection.BaseApiRequest
import com.elrino.R
import com.v2.ui.profile.inbox.usecase.NotificationInboxResponse
import inbox.InboxMessage
import io.reactivex.Observable
import mivetra.android_wis.MessageStore

class NotificationInboxUseCase(private val context: Context,
                               private val resourceHelper: ContextResources) : BaseApiRequest<NotificationInboxRequest, NotificationInboxResponse>() {
    /**
     * The category is compared with the localized "all" string, so the request must carry that
     * exact displayed label, as the category use case builds it. A null request throws
     * NullPointerException, and the load runs at call time.
     */
    override fun createRequest(request: NotificationInboxRequest?): Observable<NotificationInboxResponse> {
        // The "all" category loads every message, any other only that category's
        val list: List<InboxMessage> = if (request!!.category == resourceHelper.getString(R.string.notification_inbox_category_all)) {
            MessageStore.getAllMessages(context)
        } else {
            MessageStore.getMessagesByCategory(context, request.category)

        }

        return Observable.just(NotificationInboxResponse(list))
    }
}
