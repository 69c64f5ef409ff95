/*
 * Response to an inbox delete, with a success flag kept private.
 */
package com.v2.ui.profile.inbox.usecase

import com.obvevex.connection.responseclasses.BaseResponse

data class NotificationInboxDeleteResponse(
    private val success: Boolean,
) : BaseResponse()
