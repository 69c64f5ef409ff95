/*
 * Wraps an InstallmentViewModel: getInstallmentAvailable hands out its pointSelected live data,
 * and setInstallmentSelected forwards to selectCardPoint.
 */
package app.payment.installment

import androidx.lifecycle.MutableLiveData

class InstallmentViewModelHolder(val bankPointRepository: InstallmentViewModel) {
    fun getInstallmentAvailable(): MutableLiveData<Boolean> = bankPointRepository.pointSelected
    fun setInstallmentSelected(selected: Boolean) {
        bankPointRepository.selectCardPoint(selected)
    }
}
