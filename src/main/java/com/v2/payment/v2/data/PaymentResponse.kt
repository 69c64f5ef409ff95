/*
 * Gson model of one payment-screen response with fifteen sections, each wrapped in
 * PaymentInformationArea with its own payload type, added to the fields BaseResponse supplies. The
 * three summary payloads come from this package and are Parcelable, so they can travel in a Bundle
 * apart from the response.
 */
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
import com.google.gson.annotations.SerializedName

/**
 * Property names follow the JSON keys except garantiPaymentInfo and bkmPaymentInfo, whose keys end
 * in PaymentTypeInfo; keep the annotation matching the server key when renaming the property. Gson
 * fills fields by reflection without running Kotlin's null checks, so a key missing from the JSON
 * leaves its property null despite the non-null type.
 */
data class PaymentResponse(
    @SerializedName("genericViewTopInfo")
    val genericViewTopInfo: PaymentInformationArea<PaymentGenericViewInfo>,
    @SerializedName("registeredCardInfo")
    val registeredCardInfo: PaymentInformationArea<RegisteredCardInfo>,
    @SerializedName("restrictionInfo")
    val restrictionInfo: PaymentInformationArea<RestrictionInfo>,
    @SerializedName("installmentInfo")
    val installmentInfo: PaymentInformationArea<InstallmentInfo>,
    @SerializedName("addressInfo")
    val addressInfo: PaymentInformationArea<AddressInfo>,
    @SerializedName("couponInfo")
    val couponInfo: PaymentInformationArea<CouponInfo>,
    @SerializedName("shippingInfo")
    val shippingInfo: PaymentInformationArea<PaymentDeliveryInfo>,
    @SerializedName("cardPointInfo")
    val cardPointInfo: PaymentInformationArea<CardPointInfo>,
    @SerializedName("garantiPaymentTypeInfo")
    val garantiPaymentInfo: PaymentInformationArea<GarantiPaymentTypeInfo>,
    @SerializedName("bkmPaymentTypeInfo")
    val bkmPaymentInfo: PaymentInformationArea<BKMPaymentTypeInfo>,
    @SerializedName("summaryAddressInfo")
    val summaryAddressInfo: PaymentInformationArea<SummaryAddressInfo>,
    @SerializedName("summaryCardInfo")
    val summaryCardInfo: PaymentInformationArea<SummaryCardInfo>,
    @SerializedName("summaryPriceInfo")
    val summaryPriceInfo: PaymentInformationArea<SummaryPriceInfo>,
    @SerializedName("identityRequirementInfo")
    val identityRequirementInfo: PaymentInformationArea<IdentityRequirementInfo>,
    @SerializedName("masterpassSdkInfo")
    val masterpassSdkInfo: PaymentInformationArea<MasterpassSdkInfo>
) : BaseResponse()
