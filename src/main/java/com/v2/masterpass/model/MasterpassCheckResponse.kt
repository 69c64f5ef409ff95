/*
 * Gson response whose "status" JSON key maps to a MasterpassRegistrationStatus.
 */
package com.v2.masterpass.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class MasterpassCheckResponse(@SerializedName("status") val status : MasterpassRegistrationStatus) : BaseResponse()
