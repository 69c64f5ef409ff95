/*
 * Holds the three summary LiveData streams given at construction. OrderSummaryViewModel reads them
 * as its address, card and price info.
 */
package ordersummary

import androidx.lifecycle.LiveData
import com.v2.payment.v2.data.SummaryAddressInfo
import com.v2.payment.v2.data.SummaryCardInfo
import com.v2.payment.v2.data.SummaryPriceInfo

class PaymentOrderSummaryRepository(
    val summaryAddressInfo: LiveData<SummaryAddressInfo?>,
    val summaryCardInfo: LiveData<SummaryCardInfo?>,
    val summaryPriceInfo: LiveData<SummaryPriceInfo?>,
)
