package com.v2.ui.profile.inbox.usecase

import com.obvevex.connection.responseclasses.BaseResponse

/**
 * The inbox tab names: the "all" label first, then the categories the messages carry.
 */
data class NotificationInboxCategoryResponse(
    val categoryNames: List<String>,
) : BaseResponse()
