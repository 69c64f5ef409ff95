package injection

/**
 * Which conversations the profile's unread counts cover ("all" for every kind).
 */
data class ConversationRequest(val type: String)
