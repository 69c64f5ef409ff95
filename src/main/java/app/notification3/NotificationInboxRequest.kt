package app.notification3

/**
 * Asks for the inbox messages of one category; the "all" category's label asks for every message.
 */
data class NotificationInboxRequest(val category: String)
