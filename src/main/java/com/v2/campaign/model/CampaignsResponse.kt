/*
 * Gson response holding a mutable list of page views and a selectedIndex that defaults to 0.
 */
package com.v2.campaign.model

import campaignpage.PageView
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class CampaignsResponse(
    @SerializedName("pageViews")
    var pageViews:List<PageView>,
    @SerializedName("selectedIndex")
    val selectedIndex:Int=0,
):BaseResponse()
