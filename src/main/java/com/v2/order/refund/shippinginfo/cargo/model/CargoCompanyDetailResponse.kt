package com.v2.order.refund.shippinginfo.cargo.model

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * One cargo company with the fields the buyer fills in for the return; handed on as a [CargoCompany].
 */
data class CargoCompanyDetailResponse(
    @c_2("id")
    private val id: Int,
    @c_2("name")
    private val name: String,
    @c_2("key")
    private val key: String,
    @c_2("fields")
    private val fields: ArrayList<CargoCompanyField>?,
    @c_2("alternativeFields")
    private val alternativeFields: ArrayList<CargoCompanyField>?
) : BaseResponse() {

    fun toParcelable() = CargoCompany(id, name, key, fields, alternativeFields)
}
