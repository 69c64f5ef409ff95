/*
 * Response to an inbox read request, with a publicly readable success flag.
 */
package com.v2.ui.profile.inbox.usecase

import com.obvevex.connection.responseclasses.BaseResponse

data class NotificationInboxReadResponse(
    val success: Boolean,
) : BaseResponse()
