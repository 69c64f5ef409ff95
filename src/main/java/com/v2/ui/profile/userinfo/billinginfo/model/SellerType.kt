package com.v2.ui.profile.userinfo.billinginfo.model

enum class SellerType {
    TRADER, ARTISAN;
    
    companion object {
        fun toSellerType(billingInfoType: BillingInfoType): SellerType? = when (billingInfoType) {
            BillingInfoType.CM -> TRADER
            BillingInfoType.CT -> ARTISAN
            else -> null
        }
    }
}
