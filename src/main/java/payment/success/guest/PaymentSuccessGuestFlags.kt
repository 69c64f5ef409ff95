/*
 * Reads guest-registration settings from AppConfig and derives the visibility flag from the
 * payment result.
 */
package payment.success.guest

import androidx.lifecycle.LiveData
import app.config.features.AppConfig
import com.v2.payment.success.data.PostPaymentDataResponse
import extensions.mapMutable
import extensions.orFalse

internal class PaymentSuccessGuestFlags {

    fun isGuestRegistrationAvailable(): Boolean = AppConfig.isGuestRegistrationEnabled()

    /**
     * Returns null when isAvailable is false, without reading the campaign info.
     */
    fun getGuestRegistrationText(isAvailable: Boolean): String? =
        if (isAvailable) AppConfig.getCampaignInfo() else null

    /**
     * A null response or config leaves featureVisible null before orFalse is applied.
     */
    fun getGuestRegistrationFlag(successResultLiveData: LiveData<PostPaymentDataResponse?>) =
        successResultLiveData.mapMutable {
            it?.guestRegistrationConfig?.featureVisible.orFalse()
        }
}
