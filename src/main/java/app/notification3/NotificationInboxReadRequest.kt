package app.notification3

/**
 * Marks one inbox message as read.
 */
data class NotificationInboxReadRequest(val messageId: String)
