/*
 * Exposes the repository's summary price and a caller-built pay button label to the view.
 */
package app.payment.stickyprice

import androidx.lifecycle.LiveData
import app.base.BaseViewModel

class StickyPriceViewModel(
    stickyPriceRepository: StickyPriceRepository,
    val payButtonText: LiveData<String>
): BaseViewModel() {

    val summaryPrice = stickyPriceRepository.getSummaryPrice()

}
