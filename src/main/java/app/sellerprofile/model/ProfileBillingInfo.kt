package app.sellerprofile.model

import v8.c_2

/**
 * Every field defaults to null, so a no-argument constructor exists on the JVM.
 */
data class ProfileBillingInfo(
    @c_2("billingInfoType") var billingInfoType: String? = null,
    @c_2("taxNo") var taxNo: String? = null,
    @c_2("kepAddress") var kepAddress: String? = null,
    @c_2("mersisNo") var mersisNo: String? = null,
    @c_2("fullName") var fullName: String? = null,
    @c_2("residenceCityCode") var residenceCityCode: Int? = null,
)
