/*
 * Exposes the order summary's address, card and price streams and turns price info into summary
 * cells. Each price update rebuilds the cells from its key-value items. A cell icon click sends an
 * OpenCargoDetail action through actionEvents for the view to handle.
 */
package payment.ordersummary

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
    paymentOrderSummaryRepository: OrderSummaryRepository
) : BaseViewModel() {

    val addressInfo: LiveData<SummaryAddressInfo> = paymentOrderSummaryRepository.addressInfo
    val cardInfo: LiveData<SummaryCardInfo> = paymentOrderSummaryRepository.cardInfo
    val priceInfo: LiveData<SummaryPriceInfo> = paymentOrderSummaryRepository.priceInfo

    /**
     * A null price info still yields cells, built from an empty item list.
     */
    val summaryCells: LiveData<List<CellDescription>> = priceInfo.mapLiveData { info ->
            orderSummaryTotalValueCellCreator.createCells(info?.keyValueItems.orEmpty(), ::onIconClick)
    }

    val actionEvents = MutableContent<Action>()

    private fun onIconClick(type: BaseKeyValueInfoType) {
        actionEvents.setValue(Action.OpenCargoDetail(type))
    }

    sealed class Action {
        data class OpenCargoDetail(val info: BaseKeyValueInfoType?) : Action()
    }

}
