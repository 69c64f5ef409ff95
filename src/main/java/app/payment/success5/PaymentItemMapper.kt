/*
 * Derives a LiveData of the item info from a LiveData of post-payment responses.
 */
package app.payment.success5

import androidx.lifecycle.LiveData
import com.v2.payment.success.data.PaymentItemInfo
import com.v2.payment.success.data.PostPaymentDataResponse
import extensions.mapLiveData

class PaymentItemMapper {
    fun toPaymentItemInfo(successResultLiveData: LiveData<PostPaymentDataResponse?>): LiveData<PaymentItemInfo?> {
        return successResultLiveData.mapLiveData {
            // A null response yields null item info instead of failing.
            it?.itemInfo
        }
    }

}
