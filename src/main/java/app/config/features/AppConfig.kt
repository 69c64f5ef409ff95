package app.config.features

import app.callback.AppData
import com.elrino.domain.bkm.model.BkmExpressPreferencesInfo
import com.obvevex.connection.standaloneclient.responseclasses.SaGarantiPayApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote preferences (service/utility/preferences, request 228) that the app starts with:
 * AppData.savePreferences hands them here, and each switch reads its feature by name. A feature
 * the server did not send counts as disabled.
 */
object AppConfig {

    @Volatile
    private var features: List<RemoteFeature> = emptyList()

    @JvmStatic
    fun setFeatures(features: List<RemoteFeature?>?) {
        this.features = features?.filterNotNull() ?: emptyList()
    }

    @JvmStatic
    fun getConfig(): List<RemoteFeature>? = features.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun feature(name: String): RemoteFeature? = features.firstOrNull { it.name == name }

    private fun enabled(name: String) = feature(name)?.enabled ?: false

    private fun masterpassOptions() = (feature("MASTERPASS") as? MasterpassPref)?.options

    private fun galsaVoOptions() = (feature("galsaVo") as? GalsaVoPref)?.options

    private fun guestCampaignOptions() = (feature("guestRegisterCampaign") as? GuestRegisterCampaignPref)?.options

    private fun webUrls() = (feature("webUrls") as? WebUrlsPref)?.takeIf { it.enabled }?.options

    @JvmStatic fun isCollectionsEnabled() = enabled("collections")
    @JvmStatic fun isLoyaltyEnabled() = enabled("buyerLoyalty")
    @JvmStatic fun isLoyaltySaleEnabled() = enabled("loyaltySale")
    @JvmStatic fun isGalsaVoEnabled() = enabled("galsaVo")
    @JvmStatic fun isCaptchaEnabled() = enabled("captcha")
    @JvmStatic fun isFacebookLoginEnabled() = enabled("facebook")
    @JvmStatic fun isGoogleLoginEnabled() = enabled("googleLogin")
    @JvmStatic fun isGarantiPayEnabled() = enabled("garantiPay")
    @JvmStatic fun isPaypalEnabled() = enabled("payPal")
    @JvmStatic fun isMasterpassEnabled() = enabled("MASTERPASS")
    @JvmStatic fun isMasterPassAddCardEnabled() = enabled("MASTERPASS_ACCOUNT_REGISTER")
    @JvmStatic fun isSavedCardsEnabled() = enabled("MASTERPASS_ACCOUNT")
    @JvmStatic fun isRecommendationEnabled() =
        (feature("recommendation") as? RecommendationPref)?.let { it.enabled && it.options.productDetail } ?: false
    @JvmStatic fun isGuestRegistrationEnabled() = enabled("guestRegisterCampaign")
    @JvmStatic fun isGuestCampaignEnabled() = enabled("guestRegisterCampaign")
    @JvmStatic fun isPaymentV2Enabled() = enabled("newPaymentSubmitFragment")
    @JvmStatic fun isCreditCardV2Enabled() =
        (feature("newPaymentSubmitFragment") as? NewPaymentSubmitPref)?.options?.proceedToV2 ?: false
    @JvmStatic fun getGuestCampaignName(): String? = guestCampaignOptions()?.get("campaignName")
    @JvmStatic fun getCampaignInfo(): String? = guestCampaignOptions()?.get("campaignInfo")
    @JvmStatic fun isGuestFeatureEnabled() = enabled("guestxo")
    @JvmStatic fun isProductAdTrackingEnabled() = enabled("adInlineBanner")
    @JvmStatic fun isMobexEnabled() = enabled("galsaVo")
    @JvmStatic fun isSaleEnabled() = enabled("loyaltySale")

    @JvmStatic fun helpAndSupportUrl(): String = webUrls()?.helpSupportUrl ?: ""
    @JvmStatic fun giveBackUrl(): String = webUrls()?.giveBackHelpUrl ?: ""

    @JvmStatic fun getSearchPlaceholderText(): String =
        (feature("searchbar") as? SearchBarPref)?.takeIf { it.enabled }?.options?.placeholderText ?: ""

    @JvmStatic fun getGarantiPayUrl(): String? = (feature("garantiPay") as? GarantiPayPref)?.options?.appListUrl

    /** Seconds an OTP entered for a Masterpass card stays valid. */
    @JvmStatic fun otpTimeoutSeconds(): Int = masterpassOptions()?.otpTimeout?.toInt() ?: 0

    /** Seconds before a new Masterpass OTP may be asked for. */
    @JvmStatic fun resendTimeoutSeconds(): Int = masterpassOptions()?.otpBlockingInterval?.toInt() ?: 0

    /** The basket dialog's payment step is resumed, not rebuilt, within this many seconds ("resumePayment"). */
    @JvmStatic fun isThrottleEnabled() = enabled("resumePayment")
    @JvmStatic fun getThrottleSeconds(): Int = (feature("resumePayment") as? PaymentResumePref)?.options?.get("timeout") ?: 0

    @JvmStatic fun getCounterTimeoutSeconds(): Int = galsaVoOptions()?.otpTimeout?.toInt() ?: 0
    @JvmStatic fun getResendTimeoutSeconds(): Int = galsaVoOptions()?.otpBlockingInterval?.toInt() ?: 0

    /** The same switches, under the names the newer screens use. */
    object FeatureFlags {
        @JvmStatic fun isEnabled() = enabled("newBasketEnabled")
        @JvmStatic fun isCaptchaEnabled() = enabled("captchaForLogin")
        @JvmStatic fun isMasterpassEnabled() = enabled("MASTERPASS_PAYMENT")
        @JvmStatic fun isMivetraEnabled() = enabled("mivetra")
        @JvmStatic fun isMivetraAdEnabled() = enabled("mivetra") && enabled("adInlineBanner")
        @JvmStatic fun isNewPaymentEnabled() = enabled("singleCheckout")
        @JvmStatic fun isNewPaymentSuccessEnabled() = enabled("newPaymentSuccess")
        @JvmStatic fun isNotificationSettingsEnabled() = enabled("notificationSettings")
        @JvmStatic fun isSavedCardsFeatureEnabled() = enabled("MASTERPASS_ACCOUNT")
        @JvmStatic fun isFeatureEnabled(name: String) = enabled(name)
        @JvmStatic fun isAddressAppBarEnabled() = enabled("addressAppBar")
        @JvmStatic fun isEditBasketLocked() = enabled("editBasketLocked")
        @JvmStatic fun getRegisterSuccessMessage() = (feature("automaticLoginAfterRegister") as? OptionsPref)?.options?.message
    }

    @JvmStatic fun isNewOrderFlowEnabled() = enabled("NEW_ORDER_CANCEL_REFUND")
    @JvmStatic fun isCheckoutToggleEnabled() = enabled("singleCheckout")

    /** The Masterpass (GalsaVo) card-saving service contract that the save-card dialog opens. */
    @JvmStatic fun getAgreementUrl(): String? = galsaVoOptions()?.serviceContractUrl

    /** Sale action codes the server switched off: features named by their code and sent disabled. */
    @JvmStatic fun getDisabledFeatures(): List<Int> = features.filter { !it.enabled }.mapNotNull { it.name.toIntOrNull() }

    /** The winners club's entry in the categories opens the club's sale list, the route the profile menu opens. */
    @JvmStatic fun getKKDeepLink(): String = "gg://loyalty/sale"

    /** The note shown above the bought items ("ordersShippingInfo" options' "message"); null when off. */
    @JvmStatic fun getAppSettings(): String? =
        (feature("ordersShippingInfo") as? OrdersShippingInfoPref)?.takeIf { it.enabled }?.options?.get("message")

    /** The apps GarantiPay can pay through, as loaded from its app list; null until loaded. */
    @JvmStatic fun getGarantiPayApps(): List<SaGarantiPayApp>? = AppData.garantiPayApps.get()?.toList()
    @JvmStatic fun getBkmOptions(): BkmExpressPreferencesInfo = AppData.getBkmExpressPreferencesInfo()
    /** GarantiPay's timeout from its options; 0 without them. */
    @JvmStatic fun getGuestTimeout(): Long = (feature("garantiPay") as? GarantiPayPref)?.options?.timeout ?: 0L

    /** The campaign of the weekly top sales list, from the remote configuration. */
    @JvmStatic fun getTopSalesCampaignId(): String = FirebaseRemoteConfig.getInstance().getString("topSalesCampaignId")
}
