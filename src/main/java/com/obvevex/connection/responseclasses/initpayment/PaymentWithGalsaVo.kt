/*
 * Base for payment responses whose JSON "type" field names the flow. Subclasses pass EXPRESS or
 * OTP to the constructor.
 */
package com.obvevex.connection.responseclasses.initpayment

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

abstract class PaymentWithGalsaVo(
    @SerializedName(TYPE_PARAMETER_JSON_NAME)
    val type: String
): BaseResponse() {
    companion object {
        const val TYPE_PARAMETER_JSON_NAME = "type"
    }
}
