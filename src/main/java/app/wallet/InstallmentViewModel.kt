/*
 * Exposes the manager's installment list to the UI as a has-any flag and as cell descriptions.
 * Cell clicks go back to the manager's selectInstallment, which re-emits the list with new flags,
 * so the cells rebuild.
 */
package app.wallet

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.common.di.InstallmentCellMapper
import app.checkout.di2.Installment
import com.v2.ui.recyclerview.CellDescription
import extensions.mapLiveData

class InstallmentViewModel(
    installmentCellCreator: InstallmentCellMapper,
    private val paymentInstallmentRepository: InstallmentSelectionManager
) : BaseViewModel() {

    private val installments: LiveData<List<Installment>?> = paymentInstallmentRepository.getInstallments()

    /**
     * False for both a null and an empty list.
     */
    val hasInstallments: LiveData<Boolean> = installments.mapLiveData { it.isNullOrEmpty().not() }

    val cells: LiveData<List<CellDescription>?> = installments.mapLiveData {
        installmentCellCreator.toCellModels(it, this::onInstallmentClicked)
    }

    private fun onInstallmentClicked(installmentNumber: Int) {
        paymentInstallmentRepository.selectInstallment(installmentNumber)
    }
}
