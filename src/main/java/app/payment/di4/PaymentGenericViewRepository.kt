package app.payment.di4

import androidx.lifecycle.LiveData
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.v2.payment.v2.PaymentGenericViewInfo
import extensions.mapLiveData

class PaymentGenericViewRepository(
    genericViewInfo: LiveData<PaymentGenericViewInfo?>
) {

    /**
     * A null info and null views both give a null list, not an empty one.
     */
    val cells: LiveData<List<BaseCellDto>?> =
        genericViewInfo.mapLiveData { it?.views }
}
