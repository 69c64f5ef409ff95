package com.v2.order.cancel.model

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * Result of a cancel request; all three texts are declared non-null.
 */
data class OrderCancelResponse(
    @c_2("title")
    var title: String,
    @c_2("description")
    var description: String,
    @c_2("infoMessage")
    var infoMessage: String
) : BaseResponse()
