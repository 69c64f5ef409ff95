/*
 * Holds a city list reply on top of BaseResponse, with Gson filling count and cities from the JSON
 * keys "count" and "cities".
 */
package com.v2.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsCity
import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("cities")
    var cities: MutableList<ClsCity>?
): BaseResponse()
