/*
 * Carries the fields of a billing-info update as a Gson-mapped data class. Each property's JSON
 * key is fixed by @SerializedName, so renaming a Kotlin property leaves the key on the wire
 * unchanged.
 */
package app.billing2

import com.google.gson.annotations.SerializedName

/**
 * Every field except showBillingInfo is nullable and defaults to null, so a caller can build a
 * request with only the fields it has. showBillingInfo is a non-null Boolean that defaults to
 * false, so it always holds a value even when the caller leaves it out.
 */
data class UpdateBillingInfoRequest(
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("cityCode") val cityCode: Int? = null,
    @SerializedName("zipCode") val zipCode: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("taxOffice") val taxOffice: String? = null,
    @SerializedName("taxNo") val taxNo: String? = null,
    @SerializedName("companyTitle") val companyTitle: String? = null,
    @SerializedName("nationalIdNo") val nationalIdNo: String? = null,
    @SerializedName("fax") val fax: String? = null,
    @SerializedName("showBillingInfo") val showBillingInfo: Boolean = false,
    @SerializedName("billingInfoType") val billingInfoType: String? = null,
    @SerializedName("kepAddress") val kepAddress: String? = null,
    @SerializedName("mersisNo") val mersisNo: String? = null,
    @SerializedName("residenceCityCode") val residenceCityCode: Int? = null,
    @SerializedName("countyId") val countyId: Int? = null,
    @SerializedName("neighbourhoodId") val neighbourhoodId: Int? = null,
    @SerializedName("verifyToken") val verifyToken: String? = null
)
