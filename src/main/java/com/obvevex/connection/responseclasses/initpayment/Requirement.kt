/*
 * One input requirement; Gson fills required from either "required" or "isRequired", with optional
 * message texts.
 */
package com.obvevex.connection.responseclasses.initpayment

import com.google.gson.annotations.SerializedName

data class Requirement(
    @SerializedName(value = "required", alternate = ["isRequired"])
    val required: Boolean,
    val message: String?,
    val messageTitle: String?,
    val type: Type,
)
