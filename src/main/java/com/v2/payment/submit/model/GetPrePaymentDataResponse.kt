/*
 * Gson response model for the data loaded before payment. Each block sits under its own JSON key,
 * and every block except one may be absent.
 */
package com.v2.payment.submit.model

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.initpayment.OrderInfo
import com.obvevex.connection.responseclasses.initpayment.PaymentRestriction
import com.obvevex.connection.responseclasses.initpayment.UserInfo
import app.payment.dto.BasketDeliveryAddressInfo
import app.payment.dto.BasketProductInfo
import app.payment.dto.RegisteredCardInfo

/**
 * paymentRestriction is the only field without a default. Gson fills fields reflectively, so a
 * missing key can still leave it null despite its non-null type.
 */
data class GetPrePaymentDataResponse(

    @SerializedName("basketDeliveryAddressInfo")
    val basketDeliveryAddressInfo: BasketDeliveryAddressInfo? = null,

    @SerializedName("basketProductInfo")
    val basketProductInfo: BasketProductInfo? = null,

    @SerializedName("registeredCardInfo")
    val registeredCardInfo: RegisteredCardInfo? = null,

    @SerializedName("orderInfo")
    val orderInfo: OrderInfo? = null,

    @SerializedName("paymentRestriction")
    val paymentRestriction: PaymentRestriction,

    @SerializedName("userInfo")
    val userInfo: UserInfo? = null

) : BaseResponse()
