/*
 * Exposes the payment summary's address, card and price streams to the view. It also turns the
 * price info's key/value items into total cells through OrderSummaryTotalCellCreator. Icon taps in
 * those cells come back through onIconClick and are published on iconClickEvent for the view to
 * handle.
 */
package ordersummary

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.obvevex.connection.responseclasses.BaseKeyValueInfoType
import com.v2.payment.v2.data.SummaryAddressInfo
import com.v2.payment.v2.data.SummaryCardInfo
import com.v2.payment.v2.data.SummaryPriceInfo
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import extensions.mapLiveData
import lorvovex.OrderSummaryTotalCellCreator

class OrderSummaryViewModel(
    private val orderSummaryTotalValueCellCreator: OrderSummaryTotalCellCreator,
    paymentOrderSummaryRepository: PaymentOrderSummaryRepository,
) : BaseViewModel() {

    val addressInfo: LiveData<SummaryAddressInfo?> = paymentOrderSummaryRepository.summaryAddressInfo
    val cardInfo: LiveData<SummaryCardInfo?> = paymentOrderSummaryRepository.summaryCardInfo
    val priceInfo: LiveData<SummaryPriceInfo?> = paymentOrderSummaryRepository.summaryPriceInfo

    /**
     * Rebuilt on every price update. A null price info or a null item list gives an empty cell
     * list.
     */
    val totalCells: LiveData<List<CellDescription>> = priceInfo.mapLiveData { info ->
        orderSummaryTotalValueCellCreator.createCells(
            info?.keyValueItems ?: emptyList(),
            this::onIconClick
        )
    }

    /**
     * Receives the info of a tapped total-cell icon, delivered through the callback passed into
     * createCells.
     */
    val iconClickEvent: MutableContent<BaseKeyValueInfoType> = MutableContent()

    private fun onIconClick(type: BaseKeyValueInfoType) {
        iconClickEvent.setValue(type)
    }
}
