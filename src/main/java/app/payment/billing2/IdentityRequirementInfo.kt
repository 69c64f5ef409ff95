package app.payment.billing2

import com.v2.payment.basket.model.ExtraInfo
import v8.c_2

/**
 * identityType is required, while info may be absent and is nullable.
 */
data class IdentityRequirementInfo(
    @c_2("identityType")
    val identityType : IdentityType,

    @c_2("info")
    val info : ExtraInfo?
)
