/*
 * Backs the payment screen by exposing the sub-view-models the screen binds to, turning
 * pre-payment data into list cells and passing the pay action on. Pre-payment results flow from
 * the use-case controller through a mapping into prePaymentItems. Contract and price state are
 * read straight from their holders on each access. Paying goes through PaymentContinueHandler,
 * which validates first and then either submits billing or starts payment.
 */
package app.payment.screen

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.basket.items.BasketItemsBuilder
import basket.viewstate.PrePaymentInfoViewModel
import app.di.order.DiscountCouponDialogLauncher
import app.payment.billing.BillingInfoCoordinator
import app.payment.checkout.BasketNavigationClickListener
import app.payment.dto.GetPrePaymentDataRequest
import checkout.payment.PaymentLoadingViewModel
import checkout.payment.PaymentSummaryViewModel
import checkout.payment.PromotionViewModel
import checkout.payment.SaleContractViewModel
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.UseCaseController
import extensions.getData
import extensions.mapWithDefault
import extensions.orFalse
import payment.PaymentService
import payment.submit.di2.AddressEditViewModel

class PaymentViewModel(
    private val paymentProductCellFactory: BasketItemsBuilder,
    prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
    val apacHolder: PrePaymentInfoViewModel,
    val priceOverviewHolder: PaymentSummaryViewModel,
    val updateBillingInfoHolder: BillingInfoCoordinator,
    val basketHolder: app.payment.checkout.PaymentSummaryViewModel,
    val addressHolder: AddressEditViewModel,
    val contractLiveDataHolder: SaleContractViewModel,
    val otherCampaignsHolder: PromotionViewModel,
    val progressHolder: PaymentLoadingViewModel,
    private val editBasketClickListener: BasketNavigationClickListener,
    val defineCouponClickListener: DiscountCouponDialogLauncher,
    private val paymentPayManager: PaymentContinueHandler,
    private val paymentService: PaymentService,
) : BaseViewModel() {

    /**
     * Builds basket cells from each pre-payment response. A null response, or one without
     * basketProductInfo, maps to null. A missing mandatory3dPay counts as false, so
     * showThreedRequireInfo is false, and editing is always hidden here.
     */
    val prePaymentItems: LiveData<List<CellDescription>> = prePaymentResource.result.getData().mapWithDefault<GetPrePaymentDataResponse?, List<CellDescription>> { resource ->
        val basketProductInfo = resource?.basketProductInfo ?: return@mapWithDefault null
        paymentProductCellFactory.buildBasketItems(
            showThreedRequireInfo = basketProductInfo.mandatory3dPay.orFalse(),
            basketItems = basketProductInfo.basketItems,
            editVisible = false,
            editBasketClicked = editBasketClickListener,
            paymentService = paymentService,
        )
    }

    /**
     * The getter delegates on every read, so it returns the holder's current saleContractState
     * rather than a copy taken at construction.
     */
    val contractStateLiveData
        get() = contractLiveDataHolder.saleContractState

    val priceOverviewState
        get() = priceOverviewHolder.paymentHelper

    fun pay() {
        paymentPayManager.onContinueClicked()
    }
}
