package app.billing2

import v8.c_2

/**
 * All fields are optional and default to null, except showBillingInfo, which defaults to false.
 * Callers set only what applies. Each annotation key equals its property name.
 */
data class UpdateBillingInfoRequest(
    @c_2("fullName") val fullName: String? = null,
    @c_2("address") val address: String? = null,
    @c_2("district") val district: String? = null,
    @c_2("cityCode") val cityCode: Int? = null,
    @c_2("zipCode") val zipCode: String? = null,
    @c_2("phone") val phone: String? = null,
    @c_2("taxOffice") val taxOffice: String? = null,
    @c_2("taxNo") val taxNo: String? = null,
    @c_2("companyTitle") val companyTitle: String? = null,
    @c_2("nationalIdNo") val nationalIdNo: String? = null,
    @c_2("fax") val fax: String? = null,
    @c_2("showBillingInfo") val showBillingInfo: Boolean = false,
    @c_2("billingInfoType") val billingInfoType: String? = null,
    @c_2("kepAddress") val kepAddress: String? = null,
    @c_2("mersisNo") val mersisNo: String? = null,
    @c_2("residenceCityCode") val residenceCityCode: Int? = null,
    @c_2("countyId") val countyId: Int? = null,
    @c_2("neighbourhoodId") val neighbourhoodId: Int? = null,
    @c_2("verifyToken") val verifyToken: String? = null
)
