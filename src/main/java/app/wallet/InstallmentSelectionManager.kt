/*
 * Holds the installment list taken from an incoming info LiveData and keeps the payment request's
 * installment number in step with the selected item. Each emission passes through
 * updateInstallmentSelection, which copies the first selected item's number into the request. A
 * user selection snapshots the current list, rewrites the selection flags in place of the LiveData
 * value, then hands the new number and the snapshot to the navigator and reports the number to
 * analytics.
 */
package app.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.di2.Installment
import app.checkout.di2.InstallmentInfo
import app.checkout.di2.PaymentRequest
import app.factory.reporting.PaymentAnalyticsReporter
import app.payment.inject2.PaymentStepNavigator
import extensions.doOnNext
import extensions.mapLiveData

class InstallmentSelectionManager(
    installmentInfo: LiveData<InstallmentInfo?>,
    private val paymentRequest: PaymentRequest,
    private val paymentService: PaymentStepNavigator,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter
) {

    private val installments = installmentInfo
        .mapLiveData { it?.installmentItems }
        .doOnNext(this::updateInstallmentSelection) as MutableLiveData<List<Installment>?>

    fun getInstallments(): LiveData<List<Installment>?> {
        return installments
    }

    fun getSelectedInstallment(): Int? {
        return installments.value?.first { it.selected }?.installmentNumber
    }

    fun selectInstallment(installmentNumber: Int) {
        // Does nothing when the request already holds this number, so tapping the current choice
        // again sends no navigation or tracking.
        if (paymentRequest.installmentNumber == null || paymentRequest.installmentNumber != installmentNumber) {
            // The copy is taken before applySelection, so the navigator receives the flags as they
            // were before the change.
            val previousInstallments = copyInstallments()
            applySelection(installmentNumber)
            paymentService.selectInstallments(installmentNumber, previousInstallments)
            paymentAnalyticsHelper.trackInstallmentType(installmentNumber.toString())
        }
    }

    private fun copyInstallments(): List<Installment>? {
        return installments.value?.map { it.copy() }
    }

    private fun applySelection(installmentNumber: Int) {
        installments.value = installments.value?.map { it.copy(selected = it.installmentNumber == installmentNumber) }
    }

    private fun requestInstallment(installmentNumber: Int) {
        paymentRequest.installmentNumber = installmentNumber
    }

    private fun updateInstallmentSelection(installments: List<Installment>?) {
        installments?.firstOrNull { it.selected }?.let {
            requestInstallment(it.installmentNumber)
        }
    }

}
