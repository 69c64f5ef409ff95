package com.v2.ui.profile.userinfo.billinginfo.model

enum class BillingCustomerType {
    PERSONAL, CORPORATE;
    
    companion object {
        fun fromBillingInfoType(billingInfoType: BillingInfoType): BillingCustomerType =
            when (billingInfoType) {
                BillingInfoType.I -> PERSONAL
                else -> CORPORATE
            }
    }
}
