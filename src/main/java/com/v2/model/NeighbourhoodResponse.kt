/*
 * Gson response holding a neighbourhood list and its count, extending BaseResponse.
 */
package com.v2.model

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsNeighbourhood

data class NeighbourhoodResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("neighbourhoods")
    val neighbourhoods: List<ClsNeighbourhood>?,
) : BaseResponse()
