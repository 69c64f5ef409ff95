package messaging

/** The notification inbox's message, as the inbox response and the notification store name it. */
typealias Message = inbox.InboxMessage
