/*
 * Drives the billing info screen by exposing form state from the repository and two form holders,
 * switching customer type from a radio group, and submitting only when the active form passes its
 * check. The personal flag decides which holder validates. The repository's own customerType and
 * sellerType decide which request is built, so the two choices are read separately.
 */
package app.billinginfo

import android.view.View
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.billing2.BillingInfoNetworkResult
import app.cards.di2.BillingTypeLiveDataHolder
import app.userinfo.form.UserInfoForm
import com.elrino.R
import com.v2.ui.profile.userinfo.billinginfo.model.BillingCustomerType
import com.v2.ui.profile.userinfo.billinginfo.model.SellerType
import datasource.ContentStream
import extensions.orFalse
import reporting2.StateReporter

class BillingInfoViewModel(
    val personalLiveDataHolder : UserInfoForm,
    val corporateLiveDataHolder: BillingTypeLiveDataHolder,
    val billingInfoRepository: BillingInfoRepository,
    val networkResultMessageEventObservable : ContentStream<BillingInfoNetworkResult>,
    val progressLiveData: LiveData<Boolean>,
    billingInfoAnalyticsHelper: StateReporter
): BaseViewModel() {

    /**
     * This is the same object submit reads, so writing it here chooses the request builder.
     */
    private val customerTypeLiveData by lazy { billingInfoRepository.customerType }

    val personalFlagLiveData by lazy { personalLiveDataHolder.personalBillingLiveData }
    val corporateFlagLiveData by lazy { corporateLiveDataHolder.isCorporateLiveData }
    val isPersonalLiveData by lazy { billingInfoRepository.isPersonalFlag }
    val progressVisibleLiveData by lazy { billingInfoRepository.hasResponse }

    /**
     * Hidden on personal-only screens and shown otherwise.
     */
    val progressVisibility : Int
        get() = if (billingInfoRepository.personal) View.GONE else View.VISIBLE

    // Corporate billing defaults to an artisan seller when none is set yet
    private fun ensureArtisanType() {
        with(billingInfoRepository.sellerType) {
            if (value == null) {
                value = SellerType.ARTISAN
            }
        }
    }

    /**
     * A null personal flag counts as false, so the corporate holder's isValid decides.
     */
    private fun hasSelectedType(): Boolean {
        return if (personalFlagLiveData.value.orFalse()) {
            personalLiveDataHolder.isFormComplete()
        } else {
            corporateLiveDataHolder.isValid()
        }
    }

    fun submitIfValid() {
        if (!hasSelectedType()) {
            return
        }
        billingInfoRepository.submit()
    }

    /**
     * checkedId values other than the two type ids change nothing.
     */
    val onTypeChangedListener: (Int) -> Unit = { checkedId ->
        when (checkedId) {
            R.id.personal_type -> {
                customerTypeLiveData.value = BillingCustomerType.PERSONAL
                billingInfoAnalyticsHelper.reportIndividualBilling()
            }

            R.id.corporate_type -> {
                customerTypeLiveData.value = BillingCustomerType.CORPORATE
                billingInfoAnalyticsHelper.reportCorporateBilling()
                // Runs after the type is set, so a null sellerType becomes ARTISAN and submit then
                // builds the artisan request, while an existing seller type is kept.
                ensureArtisanType()
            }
        }
    }
}
