package com.v2.ui.profile.inbox.usecase

import com.obvevex.connection.responseclasses.BaseResponse
import messaging.Message

/**
 * The inbox messages of one category (or of all), as the notification store keeps them.
 */
data class NotificationInboxResponse(
    val notifications: List<Message>,
) : BaseResponse()
