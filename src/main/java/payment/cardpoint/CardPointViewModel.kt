/*
 * Exposes the repository's card point LiveData to the view unchanged. On each checkbox change it
 * records an analytics event before passing the value on, even when the repository then ignores an
 * unchanged value.
 */
package payment.cardpoint

import app.base.BaseViewModel
import app.factory.reporting.PaymentAnalyticsReporter

class CardPointViewModel(private val repository: CardPointRepository,
                         private val analyticsHelper: PaymentAnalyticsReporter) : BaseViewModel() {

    val hasCardPoint get() = repository.hasCardPoint
    val title get() = repository.title
    val subtitle get() = repository.subtitle
    val items get() = repository.items
    val checked get() = repository.checked

    fun setChecked(value: Boolean) {
        analyticsHelper.trackPointChecked(value)
        repository.setChecked(value)
    }
}
