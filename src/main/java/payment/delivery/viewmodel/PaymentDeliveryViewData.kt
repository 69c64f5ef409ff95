/*
 * Splits one LiveData of delivery info into per-field LiveData for the delivery screen. It chains
 * mapLiveData from the info to its summary, and from the summary to its product images. Each
 * mapping lambda turns a null input into null, so a missing level gives null fields downstream
 * rather than an error. The two getters read the current values without observing.
 */
package payment.delivery.viewmodel

import androidx.lifecycle.LiveData
import com.v2.payment.basket.model.ExtraInfo
import com.v2.payment.v2.delivery.model.DeliveryDiscountType
import com.v2.payment.v2.delivery.model.PaymentDeliveryInfo
import com.v2.payment.v2.delivery.model.ShippingOptionGroup
import com.v2.payment.v2.delivery.model.ShippingOptionSummary
import com.v2.payment.v2.delivery.model.ShippingOptionSummaryProductImages
import extensions.mapLiveData

class PaymentDeliveryViewData(private val deliveryInfo: LiveData<PaymentDeliveryInfo?>) {
    private val shippingSummary: LiveData<ShippingOptionSummary?> = deliveryInfo.mapLiveData { it?.summary }

    private val productImages: LiveData<ShippingOptionSummaryProductImages?> = shippingSummary.mapLiveData { it?.productImages }

    /**
     * False only when the info itself is null; an info with no summary still counts as present.
     */
    val hasDeliveryInfo: LiveData<Boolean> = deliveryInfo.mapLiveData { it != null }

    val summaryDetail: LiveData<DeliveryDiscountType?> = shippingSummary.mapLiveData { it?.type }

    val summaryTitle: LiveData<String?> = shippingSummary.mapLiveData { it?.description }

    val extraInfo: LiveData<ExtraInfo?> = shippingSummary.mapLiveData { it?.extraInfo }

    val firstImage = productImages.mapLiveData { it?.firstImageUrl }

    val secondImage = productImages.mapLiveData { it?.secondImageUrl }

    val thirdImage = productImages.mapLiveData { it?.thirdImageUrl }

    val shippingOptionGroups: LiveData<List<ShippingOptionGroup>?> = deliveryInfo.mapLiveData { info ->
        info?.optionGroups
    }

    /**
     * Returns an empty list when the groups LiveData holds no value or the info had no groups.
     */
    fun getShippingOptionGroupsOrEmpty() = shippingOptionGroups.value.orEmpty()

    fun getDeliveryInfo() = deliveryInfo.value
}
