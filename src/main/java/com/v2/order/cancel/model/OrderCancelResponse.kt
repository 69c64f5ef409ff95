/*
 * Gson-mapped response with a title, a description and an info message, each bound to the JSON key
 * of the same name.
 */
package com.v2.order.cancel.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class OrderCancelResponse(
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("infoMessage")
    var infoMessage: String
) : BaseResponse()
