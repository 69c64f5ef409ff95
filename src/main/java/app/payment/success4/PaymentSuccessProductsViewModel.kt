/*
 * Exposes product cells for the payment-success screen. Each new item-info value is turned into
 * cell descriptions by the injected product mapper.
 */
package app.payment.success4

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.payment.singleton.PaymentSuccessProductMapper
import com.v2.payment.success.data.PaymentItemInfo
import com.v2.ui.recyclerview.CellDescription
import extensions.mapLiveData

class PaymentSuccessProductsViewModel(
        itemInfo: LiveData<PaymentItemInfo?>,
        paymentSuccessProductCellFactory: PaymentSuccessProductMapper
) : BaseViewModel() {
    private val productCellFactory = paymentSuccessProductCellFactory

    /**
     * A null item-info value passes null items to toCells, and its output for that case becomes
     * the list.
     */
    val productCells: LiveData<List<CellDescription>> = itemInfo.mapLiveData { productCellFactory.toCells(it?.items) }
}
