/*
 * Builds payment objects. createMasterpassResult feeds the first non-null payment response into a
 * boolean content, and the other factories return new managers and signals on each call.
 */
package app.injection.payment

import android.content.Context
import androidx.lifecycle.LiveData
import app.config.features.AppConfig
import app.masterpass2.FetchMasterpassTokenUseCase
import app.masterpass3.MasterPassManager
import com.v2.payment.v2.data.PaymentResponse
import datasource.ContentSignal
import datasource.MutableContent

class PaymentModule {
    fun createMasterpassResult(registerFlag: Boolean, response: LiveData<PaymentResponse?>, masterpassManager: MasterPassManager): MutableContent<Boolean?> {
        val liveData = MutableContent<Boolean?>()
        // A null response returns null from the lambda and leaves the source attached, so a later
        // response is still handled.
        liveData.addSource(response) { paymentResponse ->
            paymentResponse ?: return@addSource null
            // The Masterpass services are set up only when the response carries SDK data.
            response.value?.masterpassSdkInfo?.data.run {
                if (this == null) return@run
                masterpassManager.initServices(merchantId, merchantKey, merchantSecret)
            }
            when {
                // Every non-null response removes the source, so only the first one counts. It
                // yields null when registerFlag is true or the feature flag is off, and true
                // otherwise.
                registerFlag || !AppConfig.FeatureFlags.isEnabled() -> {
                    liveData.removeSource(response)
                    null
                }
                else -> {
                    liveData.removeSource(response)
                    true
                }
            }
        }
        return liveData
    }

    fun createMasterpassManager(context: Context, masterpassExpireTokenUseCase: FetchMasterpassTokenUseCase) = MasterPassManager(context, masterpassExpireTokenUseCase)

    fun createPaymentEventLiveData() = ContentSignal()

    fun createPaymentStatusLiveData() = ContentSignal()

    fun createPaymentErrorLiveData() = ContentSignal()

    companion object
}
