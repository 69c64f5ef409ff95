/*
 * Holds a county list reply on top of BaseResponse, with Gson filling count and counties from the
 * JSON keys "count" and "counties".
 */
package com.v2.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsCounty
import com.google.gson.annotations.SerializedName

data class CountyResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("counties")
    var counties: List<ClsCounty>?
): BaseResponse()
