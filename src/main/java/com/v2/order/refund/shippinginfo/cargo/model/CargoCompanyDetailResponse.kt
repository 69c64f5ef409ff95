package com.v2.order.refund.shippinginfo.cargo.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * One cargo company with the fields the buyer fills in for the return; handed on as a [CargoCompany].
 */
data class CargoCompanyDetailResponse(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    private val name: String,
    @SerializedName("key")
    private val key: String,
    @SerializedName("fields")
    private val fields: ArrayList<CargoCompanyField>?,
    @SerializedName("alternativeFields")
    private val alternativeFields: ArrayList<CargoCompanyField>?
) : BaseResponse() {

    fun toParcelable() = CargoCompany(id, name, key, fields, alternativeFields)
}
