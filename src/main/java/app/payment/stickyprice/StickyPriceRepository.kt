/*
 * Wraps a summary price LiveData and returns that same instance on every call.
 */
package app.payment.stickyprice

import androidx.lifecycle.LiveData
import com.v2.payment.v2.data.SummaryPriceInfo

class StickyPriceRepository(
    private val summaryPriceInfo: LiveData<SummaryPriceInfo>
) {
    fun getSummaryPrice(): LiveData<SummaryPriceInfo> {
        return summaryPriceInfo
    }
}
