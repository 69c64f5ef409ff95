/*
 * Gson reply to a partial billing update that tells whether the identification number and the tax
 * number changed. A null value means the key was absent.
 */
package com.v2.payment.submit.model

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse

data class UpdatePartialBillingInfoResponse(

    @SerializedName("identificationNumberUpdated")
    val identificationNumberUpdated: Boolean? = null,
    @SerializedName("taxNumberUpdated")
    val taxNumberUpdated: Boolean? = null

) : BaseResponse()
