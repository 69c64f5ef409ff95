/*
 * Splits a payment result LiveData into separate address, card and price summary LiveData. Each
 * method maps the same source through mapLiveData and reads one field of paymentSummary.
 */
package payment.success.summary

import androidx.lifecycle.LiveData
import com.v2.payment.success.data.PostPaymentDataResponse
import com.v2.payment.v2.data.SummaryAddressInfo
import com.v2.payment.v2.data.SummaryCardInfo
import com.v2.payment.v2.data.SummaryPriceInfo
import extensions.mapLiveData

internal class PaymentSuccessSummaryMapper {
    fun getAddressSummary(successResultLiveData: LiveData<PostPaymentDataResponse?>): LiveData<SummaryAddressInfo?> {
        // A null response or null paymentSummary maps to null rather than failing, so observers
        // must handle a missing address.
        return successResultLiveData.mapLiveData {
            it?.paymentSummary?.summaryAddressInfo
        }
    }

    fun getCardSummary(successResultLiveData: LiveData<PostPaymentDataResponse?>): LiveData<SummaryCardInfo?> {
        // Same null handling as the address summary, applied to the card info.
        return successResultLiveData.mapLiveData {
            it?.paymentSummary?.summaryCardInfo
        }
    }

    fun getPriceSummary(successResultLiveData: LiveData<PostPaymentDataResponse?>): LiveData<SummaryPriceInfo?> {
        // Same null handling again, applied to the price info.
        return successResultLiveData.mapLiveData {
            it?.paymentSummary?.summaryPriceInfo
        }
    }
}
