/*
 * Gson model for a seller profile's billing details. Each JSON key matches its property name, and
 * every field is nullable with a null default, so absent keys leave nulls.
 */
package app.sellerprofile.model

import com.google.gson.annotations.SerializedName

data class ProfileBillingInfo(
    @SerializedName("billingInfoType") var billingInfoType: String? = null,
    @SerializedName("taxNo") var taxNo: String? = null,
    @SerializedName("kepAddress") var kepAddress: String? = null,
    @SerializedName("mersisNo") var mersisNo: String? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("residenceCityCode") var residenceCityCode: Int? = null,
)
