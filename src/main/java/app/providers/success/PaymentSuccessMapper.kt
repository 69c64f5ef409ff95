/*
 * Builds the success screen's PaymentSuccessFragmentData from a finished PaymentState2 in one
 * pass. map calls a set of private lookups, each switching on paymentOption to pick the response
 * object that holds its field. Credit card and BKM Express read priceResponse, MasterPass reads
 * paymentTypeConfig, GarantiPay reads garantiPayResponse and Mobil Express reads galsaVoResponse.
 * PayPal has no source, so each lookup that lists it throws IllegalStateException. The mapper
 * keeps no state between calls.
 */
package app.providers.success

import app.elmemex.PaymentState2
import app.callback.AppUtils
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.UserLoyaltyStatusResponse
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_BKM_EXPRESS
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_GARANTIPAY
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MASTERPASS
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2.PAYMENT_METHOD_PAYPAL
import com.v2.model.SaleItem
import com.v2.payment.success.PaymentSuccessFragmentData
import com.v2.payment.success.data.PaymentSelectedDiscountInfo
import com.v2.payment.success.data.PaymentSuccessLoyaltyStatus
import com.v2.payment.success.savecard.bottomsheet.verify.data.CreditCard
import com.v2.payment.v2.data.PaymentMethod2

/**
 * Turns a finished PaymentState2 into the success screen's data. The source of each field depends
 * on paymentOption.
 */
class PaymentSuccessMapper {

    /**
     * Gathers each field through its lookup and builds the result. For a PayPal state the first
     * call, getOrderCode, already throws, so nothing after it runs. Address id, threeDSecure and
     * isCardPayment do not depend on paymentOption and are copied straight from the state.
     */
    fun map(paymentSuccessFragmentData: PaymentState2): PaymentSuccessFragmentData {

        val orderCode = getOrderCode(paymentSuccessFragmentData)
        // Sale items whose saleCode is null are dropped: codes "A", null, "B" give ["A", "B"], and
        // an empty item list gives an empty list.
        val saleCodes = getSaleItems(paymentSuccessFragmentData).mapNotNull { it.saleCode }
        val cardPoint = paymentSuccessFragmentData.priceRequest?.cardPoint
        val creditCard = createCreditCard(paymentSuccessFragmentData)
        val maskedCardNumber = getMaskedCardNumber(paymentSuccessFragmentData)
        val paymentMethod = createPaymentMethod(paymentSuccessFragmentData)
        val installment = getInstallment(paymentSuccessFragmentData)
        val buyerAddressId = paymentSuccessFragmentData.address.id
        // The raw status comes from the option's own response and is then converted; a null status
        // stays null through mapLoyaltyStatus.
        val loyaltyStatus = getLoyaltyStatus(paymentSuccessFragmentData)
            .let { mapLoyaltyStatus(it) }
        val isGuestUser = paymentSuccessFragmentData.isCardPayment
        val discountCoupon = getDiscountInfo(paymentSuccessFragmentData.discountCoupon)
        val threeDSecure = paymentSuccessFragmentData.threeDSecure

        return PaymentSuccessFragmentData(
            orderCode = orderCode,
            saleCodes = saleCodes,
            cardPointAmount = cardPoint,
            creditCard = creditCard,
            cardNumber = maskedCardNumber,
            paymentType = paymentMethod,
            selectedInstallmentNumber = installment,
            buyerAddressId = buyerAddressId,
            paymentSuccessLoyaltyStatus = loyaltyStatus,
            guestUser = isGuestUser,
            selectedDiscountInfo = discountCoupon,
            isGalsaVo3DPayment = threeDSecure
        )
    }

    /**
     * Public, so a status can be converted on its own. It copies each field one to one, renaming
     * isShowLoyal to showLoyal, and returns null for a null response.
     */
    fun mapLoyaltyStatus(response: UserLoyaltyStatusResponse?): PaymentSuccessLoyaltyStatus? =
        response?.let {
            PaymentSuccessLoyaltyStatus(
                status = it.status,
                remainingTransactionCount = it.remainingTransactionCount,
                remainingTransactionAmount = it.remainingTransactionAmount,
                firstShoppingDate = it.firstShoppingDate,
                startDate = it.startDate,
                endDate = it.endDate,
                message = it.message,
                showLoyal = it.isShowLoyal
            )
        }

    /**
     * Only a plain credit-card payment yields a CreditCard, built from the owner name and surname,
     * number and expiry month and year in priceRequest; every other option gives null.
     */
    private fun createCreditCard(paymentData: PaymentState2): CreditCard? {
        return if (paymentData.paymentOption == PAYMENT_METHOD_CREDITCARD) {
            CreditCard(
                paymentData.priceRequest.creditCard.ccOwnerName,
                paymentData.priceRequest.creditCard.ccOwnerSurname,
                paymentData.priceRequest.creditCard.ccNumber,
                paymentData.priceRequest.creditCard.expireMonth,
                paymentData.priceRequest.creditCard.expireYear
            )
        } else {
            null
        }
    }

    /**
     * Translates the handler's option to the success screen's PaymentMethod2, with Mobil Express
     * becoming SAVED_CREDIT_CARD; the when needs no else because it names every option.
     */
    private fun createPaymentMethod(paymentData: PaymentState2): PaymentMethod2 =
        when (paymentData.paymentOption) {
            PAYMENT_METHOD_CREDITCARD -> PaymentMethod2.CREDIT_CARD
            PAYMENT_METHOD_MASTERPASS -> PaymentMethod2.MASTERPASS
            PAYMENT_METHOD_MOBIL_EXPRESS -> PaymentMethod2.SAVED_CREDIT_CARD
            PAYMENT_METHOD_PAYPAL -> throw IllegalStateException()
            PAYMENT_METHOD_BKM_EXPRESS -> PaymentMethod2.BKM_EXPRESS
            PAYMENT_METHOD_GARANTIPAY -> PaymentMethod2.GARANTI_PAY
        }

    /**
     * MasterPass returns its token, Mobil Express the stored maskedCardNumber and credit card the
     * ccNumber from priceRequest; BKM Express, GarantiPay and PayPal fall to else and give null.
     */
    private fun getMaskedCardNumber(paymentData: PaymentState2): String? {
        return when (paymentData.paymentOption) {
            PAYMENT_METHOD_MASTERPASS -> paymentData.token
            PAYMENT_METHOD_MOBIL_EXPRESS -> paymentData.priceRequest.creditCard.maskedCardNumber
            PAYMENT_METHOD_CREDITCARD -> paymentData.priceRequest.creditCard.ccNumber
            else -> null
        }
    }

    /**
     * Credit card and BKM Express share priceResponse. GarantiPay and Mobil Express values pass
     * through toInt(), while MasterPass's installment is used as it is.
     */
    private fun getInstallment(paymentData: PaymentState2): Int =
        when (paymentData.paymentOption) {
            PAYMENT_METHOD_PAYPAL -> throw IllegalStateException()
            PAYMENT_METHOD_CREDITCARD,
            PAYMENT_METHOD_BKM_EXPRESS -> paymentData.priceResponse.installment.toInt()

            PAYMENT_METHOD_MASTERPASS -> paymentData.paymentTypeConfig.installment
            PAYMENT_METHOD_GARANTIPAY -> paymentData.garantiPayResponse.installment.toInt()
            PAYMENT_METHOD_MOBIL_EXPRESS -> paymentData.galsaVoResponse.installment.toInt()
        }

    /**
     * Uses the same source per option as getInstallment; the return type allows null, which map
     * keeps as null.
     */
    private fun getLoyaltyStatus(paymentData: PaymentState2): UserLoyaltyStatusResponse? =
        when (paymentData.paymentOption) {
            PAYMENT_METHOD_PAYPAL -> throw IllegalStateException()
            PAYMENT_METHOD_CREDITCARD,
            PAYMENT_METHOD_BKM_EXPRESS -> paymentData.priceResponse.userLoyalityStatus

            PAYMENT_METHOD_MASTERPASS -> paymentData.paymentTypeConfig.userLoyaltyStatus
            PAYMENT_METHOD_GARANTIPAY -> paymentData.garantiPayResponse.userLoyalityStatus
            PAYMENT_METHOD_MOBIL_EXPRESS -> paymentData.galsaVoResponse.userLoyalityStatus
        }

    /**
     * Credit card, BKM Express and Mobil Express convert their orderCode with toInt();
     * MasterPass's orderId and GarantiPay's orderCodeInt are used directly.
     */
    private fun getOrderCode(paymentData: PaymentState2): Int =
        when (paymentData.paymentOption) {
            PAYMENT_METHOD_PAYPAL -> throw IllegalStateException()
            PAYMENT_METHOD_CREDITCARD,
            PAYMENT_METHOD_BKM_EXPRESS -> paymentData.priceResponse.orderCode.toInt()

            PAYMENT_METHOD_MASTERPASS -> paymentData.paymentTypeConfig.orderId
            PAYMENT_METHOD_GARANTIPAY -> paymentData.garantiPayResponse.orderCodeInt
            PAYMENT_METHOD_MOBIL_EXPRESS -> paymentData.galsaVoResponse.orderCode.toInt()
        }

    private fun getSaleItems(paymentData: PaymentState2): List<SaleItem> =
        when (paymentData.paymentOption) {
            PAYMENT_METHOD_PAYPAL -> throw IllegalStateException()
            PAYMENT_METHOD_CREDITCARD,
            PAYMENT_METHOD_BKM_EXPRESS -> paymentData.priceResponse.saleItems

            PAYMENT_METHOD_MASTERPASS -> paymentData.paymentTypeConfig.saleItems
            PAYMENT_METHOD_GARANTIPAY -> paymentData.garantiPayResponse.saleItems
            PAYMENT_METHOD_MOBIL_EXPRESS -> paymentData.galsaVoResponse.saleItems
        }

    /**
     * A null coupon gives null. Otherwise the amount text comes from AppUtils.formatDiscount with
     * the coupon's type and sum, and promotionId is turned into a string.
     */
    private fun getDiscountInfo(discountInfoHolder: ClsDiscountCoupon?): PaymentSelectedDiscountInfo? {
        val coupon = discountInfoHolder ?: return null
        val discountAmount = AppUtils.formatDiscount(coupon.type, coupon.sum)
        val promotionId = coupon.promotionId.toString()
        return PaymentSelectedDiscountInfo(discountAmount, promotionId)
    }
}
