/*
 * Gson model of the billing info reply, in which every field defaults to null or false when it is
 * absent. The raw type string is private and is read only through two derived enum properties.
 */
package com.v2.ui.profile.userinfo.billinginfo.model

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsCity
import com.obvevex.connection.responseclasses.ClsCounty
import com.obvevex.connection.responseclasses.ClsNeighbourhood

data class BillingInfoResponse(
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("city")
    val city: ClsCity? = null,
    @SerializedName("county")
    val county: ClsCounty? = null,
    @SerializedName("neighbourhood")
    val neighbourhood: ClsNeighbourhood? = null,
    @SerializedName("residenceCity")
    val residenceCity: ClsCity? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("taxOffice")
    val taxOffice: String? = null,
    @SerializedName("taxNo")
    val taxNo: String? = null,
    @SerializedName("companyTitle")
    val companyTitle: String? = null,
    @SerializedName("nationalIdNo")
    val nationalIdNo: String? = null,
    @SerializedName("fax")
    val fax: String? = null,
    @SerializedName("showBillingInfo")
    val showBillingInfo: Boolean = false,
    @SerializedName("billingInfoType")
    private val billingInfoType: String? = null,
    @SerializedName("kepAddress")
    val kepAddress: String? = null,
    @SerializedName("mersisNo")
    val mersisNo: String? = null,
) : BaseResponse() {
    /**
     * Recomputed on each read: "CM" gives TRADER, "CT" or a null type gives ARTISAN, and "I" gives
     * null. A string that is not one of the enum names makes valueOf throw
     * IllegalArgumentException.
     */
    val sellerType: SellerType?
        get() = SellerType.toSellerType(BillingInfoType.fromString(billingInfoType))
    
    /**
     * Uses the same parse, so a null type or "CT" gives CORPORATE and "I" gives PERSONAL.
     */
    val billingCustomerType: BillingCustomerType
        get() = BillingCustomerType.fromBillingInfoType(BillingInfoType.fromString(billingInfoType))
}
