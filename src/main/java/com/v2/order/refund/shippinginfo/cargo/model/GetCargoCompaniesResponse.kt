package com.v2.order.refund.shippinginfo.cargo.model

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * Carries the company list. Each entry is a CargoCompany, the type newInstance takes.
 */
data class GetCargoCompaniesResponse (
    @c_2("companies")
    private var companies : List<com.v2.order.refund.shippinginfo.cargo.model.CargoCompany>
) : BaseResponse()
