/*
 * Holds the chosen payment method id as LiveData, starting at 0; each named select method reports
 * a label to analytics before it sets its id.
 */
package app.payment.inject2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.factory.reporting.PaymentAnalyticsReporter

// Selected type ids: 0 card, 1 BKM, 2 Garanti Pay
class PaymentMethodSelector(private val analyticsHelper: PaymentAnalyticsReporter) {

    private val selectedType: MutableLiveData<Long> = MutableLiveData(0L)

    val selectedPaymentType: LiveData<Long>
        get() = selectedType

    /**
     * Credit and registered cards share id 0, so only the analytics label tells them apart.
     */
    fun selectCreditOrRegisteredCard(isCreditCard: Boolean) {
        analyticsHelper.trackPaymentType(if (isCreditCard) "Credit Card" else "Registered Card")
        selectedType.value = 0L
    }

    fun selectGarantiPay() {
        analyticsHelper.trackPaymentType("Garanti Pay")
        selectedType.value = 2L
    }

    fun selectBkm() {
        analyticsHelper.trackPaymentType("BKM")
        selectedType.value = 1L
    }

    fun isCreditCardSelected(): Boolean =
        selectedPaymentType.value?.let {
            it == 0L
        } ?: false

    /**
     * Sets any id exactly as given, without reporting to analytics.
     */
    fun setSelectedType(paymentMethodId: Long) {
        selectedType.value = paymentMethodId
    }
}
