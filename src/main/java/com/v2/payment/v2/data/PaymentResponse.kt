package com.v2.payment.v2.data

import app.checkout.di2.AddressInfo
import app.checkout.di2.CouponInfo
import app.checkout.di2.InstallmentInfo
import app.checkout.di2.RegisteredCardInfo
import app.checkout.di2.RestrictionInfo
import app.payment.billing2.IdentityRequirementInfo
import app.payment.dto.BKMPaymentTypeInfo
import app.payment.dto.CardPointInfo
import app.payment.dto.GarantiPaymentTypeInfo
import app.payment.inject2.PaymentInformationArea
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.v2.PaymentGenericViewInfo
import com.v2.payment.v2.delivery.model.PaymentDeliveryInfo
import masterpass.MasterpassSdkInfo
import v8.c_2

/**
 * Aggregate of every payment section, each wrapped in PaymentInformationArea and declared
 * non-nullable. Two properties, garantiPaymentInfo and bkmPaymentInfo, carry annotation strings
 * that differ from their names ("garantiPaymentTypeInfo", "bkmPaymentTypeInfo"), so search by the
 * string as well as the name when tracing a field.
 */
data class PaymentResponse(
    @c_2("genericViewTopInfo")
    val genericViewTopInfo: PaymentInformationArea<PaymentGenericViewInfo>,
    @c_2("registeredCardInfo")
    val registeredCardInfo: PaymentInformationArea<RegisteredCardInfo>,
    @c_2("restrictionInfo")
    val restrictionInfo: PaymentInformationArea<RestrictionInfo>,
    @c_2("installmentInfo")
    val installmentInfo: PaymentInformationArea<InstallmentInfo>,
    @c_2("addressInfo")
    val addressInfo: PaymentInformationArea<AddressInfo>,
    @c_2("couponInfo")
    val couponInfo: PaymentInformationArea<CouponInfo>,
    @c_2("shippingInfo")
    val shippingInfo: PaymentInformationArea<PaymentDeliveryInfo>,
    @c_2("cardPointInfo")
    val cardPointInfo: PaymentInformationArea<CardPointInfo>,
    @c_2("garantiPaymentTypeInfo")
    val garantiPaymentInfo: PaymentInformationArea<GarantiPaymentTypeInfo>,
    @c_2("bkmPaymentTypeInfo")
    val bkmPaymentInfo: PaymentInformationArea<BKMPaymentTypeInfo>,
    @c_2("summaryAddressInfo")
    val summaryAddressInfo: PaymentInformationArea<SummaryAddressInfo>,
    @c_2("summaryCardInfo")
    val summaryCardInfo: PaymentInformationArea<SummaryCardInfo>,
    @c_2("summaryPriceInfo")
    val summaryPriceInfo: PaymentInformationArea<SummaryPriceInfo>,
    @c_2("identityRequirementInfo")
    val identityRequirementInfo: PaymentInformationArea<IdentityRequirementInfo>,
    @c_2("masterpassSdkInfo")
    val masterpassSdkInfo: PaymentInformationArea<MasterpassSdkInfo>
) : BaseResponse()
