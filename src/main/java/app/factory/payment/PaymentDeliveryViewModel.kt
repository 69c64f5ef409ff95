/*
 * Exposes delivery summary data from the repository as LiveData for the payment delivery screen,
 * mapping raw values to colors, icons, cells and flags through small private function objects.
 * Clicks go to navigators and analytics: changing delivery opens the option picker, and extra info
 * opens a dialog with the repository's current value. Delivery view analytics fire from
 * initialInfoReady, and only during the INIT payment step.
 */
package app.factory.payment

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.checkout.di2.PaymentRequest
import com.elrino.R
import com.v2.payment.basket.model.ExtraInfo
import com.v2.payment.v2.data.PaymentStep
import com.v2.payment.v2.delivery.model.DeliveryDiscountType
import com.v2.payment.v2.delivery.model.ShippingOptionGroup
import com.v2.ui.recyclerview.CellDescription
import delivery.cells.ShippingGroupListBuilder
import payment.delivery.viewmodel.PaymentDeliveryViewData
import extensions.doOnNext
import extensions.mapLiveData
import app.factory.reporting.PaymentAnalyticsReporter

class PaymentDeliveryViewModel(
    private val deliveryInfoRepository: PaymentDeliveryViewData,
    private val deliveryOptionsSelectionNavigator: DeliveryOptionSelectionNavigator,
    private val extraInfoDialogNavigator: ExtraInfoDialogNavigator,
    private val cellCreator: ShippingGroupListBuilder,
    private val analyticsHelper: PaymentAnalyticsReporter,
    private val paymentRequest: PaymentRequest
) : BaseViewModel() {

    /**
     * Passes the repository's flag through and reports a delivery view for true values during the
     * INIT step; other steps or false values report nothing.
     */
    val initialInfoReady = deliveryInfoRepository.hasDeliveryInfo.doOnNext { hasInfo ->
        if (hasInfo && paymentRequest.paymentAction == PaymentStep.INIT) {
            analyticsHelper.trackDeliveryView()
        }
    }

    /**
     * These getters call mapLiveData again on every read rather than holding one mapped instance.
     */
    val discountColor: LiveData<Int> get() = deliveryInfoRepository.summaryDetail.mapLiveData(DiscountColorSelector)
    val discountIcon: LiveData<Int> get() = deliveryInfoRepository.summaryDetail.mapLiveData(DiscountIconSelector)
    val deliveryInfoTitle: LiveData<String?> get() = deliveryInfoRepository.summaryTitle
    val deliveryInfoSubtitle: LiveData<String?> get() = deliveryInfoRepository.firstImage

    /**
     * Shipping option groups become display cells through the list builder that the factory
     * assembled.
     */
    val optionCells: LiveData<List<CellDescription>> get() = deliveryInfoRepository.shippingOptionGroups.mapLiveData { cellCreator.createCells(it) }
    val deliveryPriceText: LiveData<String?> get() = deliveryInfoRepository.secondImage
    val deliveryDateText: LiveData<String?> get() = deliveryInfoRepository.thirdImage

    fun hasSingleOptionGroup(): LiveData<Boolean> = deliveryInfoRepository.shippingOptionGroups.mapLiveData(SingleOptionGroupCheck)
    fun hasExtraInfo(): LiveData<Boolean> = deliveryInfoRepository.extraInfo.mapLiveData(ExtraInfoPresenceCheck)

    /**
     * Analytics are recorded before the picker opens.
     */
    fun onChangeClicked() {
        analyticsHelper.trackDeliveryClick()
        deliveryOptionsSelectionNavigator.showDeliveryOptions()
    }

    fun onExtraInfoClicked() {
        // Uses only the current value; if extra info is null, the click shows nothing and is not
        // replayed later.
        deliveryInfoRepository.extraInfo.value?.let { extraInfo ->
            extraInfoDialogNavigator.showExtraInfo(extraInfo)
        }
    }

    /**
     * Only DISCOUNT picks green; null or any other discount type falls through to brown.
     */
    private object DiscountColorSelector : Function1<DeliveryDiscountType?, Int> {
        override fun invoke(value: DeliveryDiscountType?): Int {
            return if (value == DeliveryDiscountType.DISCOUNT) R.color.payment_delivery_option_choice_bg_green
            else R.color.payment_delivery_option_choice_bg_brown
        }
    }

    /**
     * Same rule as the color selector: DISCOUNT gives the green icon, and everything else,
     * including null, gives the brown one.
     */
    private object DiscountIconSelector : Function1<DeliveryDiscountType?, Int> {
        override fun invoke(value: DeliveryDiscountType?): Int {
            return if (value == DeliveryDiscountType.DISCOUNT) R.drawable.ic_delivery_info_green
            else R.drawable.ic_delivery_info_brown
        }
    }

    private object SingleOptionGroupCheck : Function1<List<ShippingOptionGroup>?, Boolean> {
        override fun invoke(value: List<ShippingOptionGroup>?): Boolean {
            // Null gives false; true needs exactly one group and exactly one product in the value
            // returned by first().
            return value?.let { it.size == 1 && it.first().products.size == 1 } ?: false
        }
    }

    /**
     * Checks presence only; the title and message contents are not inspected.
     */
    private object ExtraInfoPresenceCheck : Function1<ExtraInfo?, Boolean> {
        override fun invoke(value: ExtraInfo?): Boolean {
            return value != null
        }
    }

}
