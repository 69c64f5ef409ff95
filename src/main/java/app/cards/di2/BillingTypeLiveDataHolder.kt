/*
 * Holds the billing-type choice for the corporate form. Radio button ids are turned into a seller
 * type written to the repository, and validation is routed to the artisan or trader holder
 * depending on that type. The artisan and trader flags come from the two child holders, so all
 * three read the same repository sellerType.
 */
package app.cards.di2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billinginfo.BillingInfoRepository
import com.elrino.R
import com.v2.ui.profile.userinfo.billinginfo.model.BillingCustomerType
import com.v2.ui.profile.userinfo.billinginfo.model.SellerType
import extensions.mapMutable

class BillingTypeLiveDataHolder(
    billingInfoRepository: BillingInfoRepository,
    val artisanLiveDataHolder: ArtisanLiveDataHolder,
    val traderLiveDataHolder: TraderLiveDataHolder
) {
    /**
     * Evaluated once on first access; true only when the repository's customer type equals
     * CORPORATE.
     */
    private val isCorporate by lazy {
        billingInfoRepository.customerType.mapMutable { billingType ->
            BillingCustomerType.CORPORATE == billingType
        }
    }

    val isCorporateLiveData: MutableLiveData<Boolean>
        get() = isCorporate

    private val billingTypeLiveData by lazy {
        billingInfoRepository.sellerType
    }

    private val billingTypeLiveDataInternal: MutableLiveData<SellerType?>
        get() = billingTypeLiveData

    val isArtisanLiveData: LiveData<Boolean> by lazy {
        artisanLiveDataHolder.isArtisanLiveData
    }

    val isTraderLiveData: LiveData<Boolean> by lazy {
        traderLiveDataHolder.isTraderLiveData
    }

    /**
     * Only the artisan and trader radio ids change the seller type; any other id is ignored and
     * leaves the current value as it was.
     */
    val onBillingTypeSelected: (Int) -> Unit = {
        when (it) {
            R.id.rb_corporate_artisan -> {
                billingTypeLiveDataInternal.value = SellerType.ARTISAN
            }
            R.id.rb_corporate_trader -> {
                billingTypeLiveDataInternal.value = SellerType.TRADER
            }
            else -> {}
        }
    }

    fun isValid(): Boolean {
        // Anything other than ARTISAN falls through to the trader check, including null before any
        // choice is made.
        return if (billingTypeLiveDataInternal.value == SellerType.ARTISAN)
            artisanLiveDataHolder.isValid()
        else traderLiveDataHolder.isValid()
    }
}
