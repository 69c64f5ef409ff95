/*
 * Splits one nullable ExtraInfo LiveData into two derived streams, one carrying the title and one
 * the message. Each stream uses a stateless mapper object passed to mapLiveData.
 */
package basket.extra

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.v2.payment.basket.model.ExtraInfo
import extensions.mapLiveData

class BasketInfoViewModel(provideSuccessMessage: LiveData<ExtraInfo?>) :
    BaseViewModel() {

    val primaryMessage = provideSuccessMessage.mapLiveData(ExtraInfoPrimaryMapper)

    val secondaryMessage = provideSuccessMessage.mapLiveData(ExtraInfoSecondaryMapper)

    /**
     * A null ExtraInfo maps to a null title instead of failing, and the secondary mapper treats a
     * null message the same way.
     */
    private object ExtraInfoPrimaryMapper : (ExtraInfo?) -> String? {
        override fun invoke(extraInfo: ExtraInfo?): String? = extraInfo?.title
    }

    private object ExtraInfoSecondaryMapper : (ExtraInfo?) -> String? {
        override fun invoke(extraInfo: ExtraInfo?): String? = extraInfo?.message
    }
}
