/*
 * Gson response body that maps the "companies" array to a CargoCompany list, extending
 * BaseResponse.
 */
package com.v2.order.refund.shippinginfo.cargo.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetCargoCompaniesResponse (
    @SerializedName("companies")
    private var companies : List<com.v2.order.refund.shippinginfo.cargo.model.CargoCompany>
) : BaseResponse()
