package com.v2.ui.profile.userinfo.billinginfo.model

enum class BillingInfoType {
    /**
     * Names must match incoming strings exactly, case included, because fromString uses valueOf.
     */
    I, CT, CM;
    
    companion object {
        // A missing type is treated as CT.
        fun fromString(type: String?): BillingInfoType = if (type == null) CT else valueOf(type)
    }
}
