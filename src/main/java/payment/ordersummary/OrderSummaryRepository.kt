/*
 * Bundles the address, card and price LiveData streams that the order summary view model reads.
 */
package payment.ordersummary

import androidx.lifecycle.LiveData
import com.v2.payment.v2.data.SummaryAddressInfo
import com.v2.payment.v2.data.SummaryCardInfo
import com.v2.payment.v2.data.SummaryPriceInfo

class OrderSummaryRepository(
    val addressInfo: LiveData<SummaryAddressInfo>,
    val cardInfo: LiveData<SummaryCardInfo>,
    val priceInfo: LiveData<SummaryPriceInfo>
)
