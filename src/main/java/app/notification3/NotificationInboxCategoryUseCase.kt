/*
 * Builds the inbox category list shown to the user: a localized "all" label followed by the
 * categories fetched through MessageStore. The result reaches subscribers only through the
 * MessageStore callback, so a response is emitted each time that callback fires.
 */
package app.notification3

import android.content.Context
import app.ContextResources
import app.network.injection.BaseApiRequest
import com.elrino.R
import com.v2.ui.profile.inbox.usecase.NotificationInboxCategoryResponse
import io.reactivex.Observable
import mivetra.android_wis.MessageStore

class NotificationInboxCategoryUseCase(private val context: Context,
                                       private val resourceHelper: ContextResources) : BaseApiRequest<NotificationInboxHolder, NotificationInboxCategoryResponse>() {
    override fun createRequest(request: NotificationInboxHolder?): Observable<NotificationInboxCategoryResponse> {
        // An insertion-ordered set keeps "all" first and drops duplicates, so a fetched category
        // equal to the "all" label appears once.
        val categories = mutableSetOf(
            resourceHelper.getString(R.string.notification_inbox_category_all))

        return Observable.create<NotificationInboxCategoryResponse> {
            // The fetched categories are appended after the "all" entry
            MessageStore.getCategoryListWithApi(context, object : MessageStore.CategoryListCallback {
                override fun onSuccess(list: List<String>?) {
                    // A null or empty fetch still emits a one-entry list that holds only "all".
                    if (list.isNullOrEmpty()) {
                        it.onNext(NotificationInboxCategoryResponse(categories.toList()))
                    } else {
                        categories.addAll(list)
                        it.onNext(NotificationInboxCategoryResponse(categories.toList()))
                    }

                }
            })
        }

    }
}
