/*
 * Gson-mapped pairing of a required identity kind with optional extra info, where a null info is
 * allowed.
 */
package app.payment.billing2

import com.v2.payment.basket.model.ExtraInfo
import com.google.gson.annotations.SerializedName

data class IdentityRequirementInfo(
    @SerializedName("identityType")
    val identityType : IdentityType,

    @SerializedName("info")
    val info : ExtraInfo?
)
