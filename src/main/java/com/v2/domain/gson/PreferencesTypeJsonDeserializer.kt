/*
 * Maps one remote feature-configuration JSON object to the RemoteFeature subclass that matches its
 * "name" string, then parses the whole object as that class with the gson field. Unlike the other
 * deserializers here, it dispatches on "name" rather than "type". Names missing from the table
 * return null, so a flag this table does not list becomes a null entry instead of failing the
 * whole response. The lateinit gson field must be assigned before Gson first routes a
 * RemoteFeature here.
 */
package com.v2.domain.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import app.config.features.AdInlineBannerFeature
import app.config.features.BkmPref
import app.config.features.BuyerLoyaltyFeature
import app.config.features.CaptchaFeature
import app.config.features.CaptchaForLoginFeature
import app.config.features.CollectionsFeature
import app.config.features.FacebookFeature
import app.config.features.GarantiPayPref
import app.config.features.GoogleLoginFeature
import app.config.features.GuestOrderTrackingPref
import app.config.features.GuestRegisterCampaignPref
import app.config.features.GuestXoPref
import app.config.features.LoyaltySalePref
import app.config.features.MapOptionsPref
import app.config.features.MasterpassAccountPref
import app.config.features.MasterpassAccountRegisterFeature
import app.config.features.MasterpassPaymentFeature
import app.config.features.MasterpassPaymentRegisterFeature
import app.config.features.MasterpassPref
import app.config.features.GalsaVoPref
import app.config.features.NewBasketFeature
import app.config.features.NewOrderCancelRefundFeature
import app.config.features.NewPaymentSubmitPref
import app.config.features.NewPaymentSuccessFeature
import app.config.features.NotificationPref
import app.config.features.NotificationSettingsFeature
import app.config.features.OptionsPref
import app.config.features.OrdersShippingInfoPref
import app.config.features.PayPalPref
import app.config.features.PaymentResumePref
import app.config.features.ProductDetailEndpointsPref
import app.config.features.ProductDetailPref
import app.config.features.ProductListPref
import app.config.features.PromotionEndpointsEnabledPref
import app.config.features.RecommendationPref
import app.config.features.RegisterWithEmailFeature
import app.config.features.RemoteFeature
import app.config.features.SearchBarPref
import app.config.features.SingleCheckoutFeature
import app.config.features.WebUrlsPref

import java.lang.reflect.Type

/**
 * Its only state is the gson field, so once that is set, one instance can serve every
 * RemoteFeature element.
 */
class PreferencesTypeJsonDeserializer : JsonDeserializer<RemoteFeature> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): RemoteFeature? {
        val value: Class<out RemoteFeature>?
        val jsonObject = json.asJsonObject
        // This throws if the element is not a JSON object or has no "name" key, because asString
        // is then called on null. Only a name that is present but not listed turns into null.
        val name: String = jsonObject.get("name").asString

        // Keys mix camelCase, UPPER_SNAKE and one containing "&". Each must match the payload
        // exactly. Several keys map to classes whose names differ, such as "mivetra" to
        // NotificationPref and "listingDays" to ProductDetailPref. Each key selects only the shape
        // to parse.
        value = when (name) {
            "adInlineBanner" -> AdInlineBannerFeature::class.java
            "bkmExpress" -> BkmPref::class.java
            "buyerLoyalty" -> BuyerLoyaltyFeature::class.java
            "captcha" -> CaptchaFeature::class.java
            "captchaForLogin" -> CaptchaForLoginFeature::class.java
            "collections" -> CollectionsFeature::class.java
            "facebook" -> FacebookFeature::class.java
            "garantiPay" -> GarantiPayPref::class.java
            "googleLogin" -> GoogleLoginFeature::class.java
            "guestOrderTracking" -> GuestOrderTrackingPref::class.java
            "guestxo" -> GuestXoPref::class.java
            "MASTERPASS" -> MasterpassPref::class.java
            "MASTERPASS_ACCOUNT" -> MasterpassAccountPref::class.java
            "MASTERPASS_ACCOUNT_REGISTER" -> MasterpassAccountRegisterFeature::class.java
            "MASTERPASS_PAYMENT" -> MasterpassPaymentFeature::class.java
            "MASTERPASS_PAYMENT_REGISTER" -> MasterpassPaymentRegisterFeature::class.java
            "galsaVo" -> GalsaVoPref::class.java
            "NEW_ORDER_CANCEL_REFUND" -> NewOrderCancelRefundFeature::class.java
            "newBasketEnabled" -> NewBasketFeature::class.java
            "newPaymentSuccess" -> NewPaymentSuccessFeature::class.java
            "notificationSettings" -> NotificationSettingsFeature::class.java
            "ordersShippingInfo" -> OrdersShippingInfoPref::class.java
            "payPal" -> PayPalPref::class.java
            "productDetailEndpointsEnabled" -> ProductDetailEndpointsPref::class.java
            "promotionEndpointsEnabled" -> PromotionEndpointsEnabledPref::class.java
            "recommendation" -> RecommendationPref::class.java
            "registerWithEmail" -> RegisterWithEmailFeature::class.java
            "resumePayment" -> PaymentResumePref::class.java
            "searchbar" -> SearchBarPref::class.java
            "singleCheckout" -> SingleCheckoutFeature::class.java
            "mivetra" -> NotificationPref::class.java
            "automaticLoginAfterRegister" -> OptionsPref::class.java
            "guestRegisterCampaign" -> GuestRegisterCampaignPref::class.java
            "hideBought&SoldItemButtons" -> MapOptionsPref::class.java
            "listingDays" -> ProductDetailPref::class.java
            "loyalUser" -> ProductListPref::class.java
            "loyaltySale" -> LoyaltySalePref::class.java
            "newPaymentSubmitFragment" -> NewPaymentSubmitPref::class.java
            "webUrls" -> WebUrlsPref::class.java
            else -> null
        }
        // Worked case: {"name":"payPal"} selects PayPalPref and is parsed below. "paypal" and
        // "PAYPAL" match no branch and end here with null.
        if (value == null) {
            return null
        }

        // The separate gson instance parses the element as the chosen class, not the context. The
        // "name" field is passed along with the rest of the object, and any adapters registered on
        // that instance apply.
        return gson.fromJson(json, value)

    }

    /**
     * Assigned from outside after construction. Reading it while unassigned throws
     * UninitializedPropertyAccessException, which happens only once a listed name reaches the
     * parse.
     */
    lateinit var gson: Gson

}
