/*
 * Derives live extra info from a post payment result by mapping each emission to its
 * successMessage, giving null while the result itself is null.
 */
package app.payment.success3

import androidx.lifecycle.LiveData
import com.v2.payment.basket.model.ExtraInfo
import com.v2.payment.success.data.PostPaymentDataResponse
import extensions.mapLiveData

internal class ExtraInfoMapper {
    fun mapExtraInfo(successResultLiveData: LiveData<PostPaymentDataResponse?>): LiveData<ExtraInfo?> {
        return successResultLiveData.mapLiveData { successResult ->
            successResult?.successMessage
        }
    }
}
