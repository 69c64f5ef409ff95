/*
 * By default this describes deleting by id, with an empty idList unless one is passed in.
 */
package app.notification3

import com.v2.ui.profile.inbox.usecase.NotificationInboxDeleteMode

data class NotificationInboxDeleteRequest(
    val category: String, val idList: Set<String> = setOf(), val action: NotificationInboxDeleteMode = NotificationInboxDeleteMode.DELETE_BY_ID
)
