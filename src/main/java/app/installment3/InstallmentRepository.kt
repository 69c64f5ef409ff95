/*
 * Keeps the installment list from the latest successful order info load and coordinates which
 * installment is selected across every radio cell that observes it. installmentsLiveData follows
 * the use case's result, and selectedInstallmentLiveData derives from it the first installment
 * flagged as selected. Each observeSelection call builds a per-installment Boolean mediator fed by
 * that derived value. Writing true to one of those mediators submits the choice to the payment
 * service and reloads the order summary when the choice differs. It then pushes the new choice
 * into selectedInstallmentLiveData, which flips the other observed cells' mediators to false.
 */
package app.installment3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obvevex.connection.responseclasses.ProductInstallmentData
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.payment.submit.model.PaymentSection
import extensions.distinctUntilChanged
import extensions.mapLiveData
import extensions.mapMutable
import payment.PaymentService
import datasource.UseCaseController
import datasource.UseCaseRequest
import app.payment.dto.Installment2
import app.payment.dto.OrderInfoRequest
import app.ResultState

class InstallmentRepository(
    private val orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val orderInfoRequest: OrderInfoRequest,
    private val paymentService: PaymentService
) {

    /**
     * mapMutable's cast lets clearInstallments write to it. It throws at construction if transformLiveData
     * does not yield a MutableLiveData.
     */
    private val installmentsLiveData: MutableLiveData<List<Installment2>?> =
            orderInfoResource.result.mapMutable {
                (it as? ResultState.Success<OrderInfoResponse>)?.data?.installments
            }

    /**
     * The cast lets the selection-state setter push a new choice into this derived value directly,
     * ahead of any reload.
     */
    private val selectedInstallmentLiveData: MutableLiveData<Installment2?> =
            installmentsLiveData.mapLiveData {  installments ->
                installments?.firstOrNull { installment ->
                    installment.selected
                }
            } as MutableLiveData<Installment2?>

    fun clearInstallments() {
        installmentsLiveData.value = emptyList()
    }

    fun getInstallments(): List<Installment2> {
        return installmentsLiveData.value ?: emptyList()
    }

    /**
     * A null list, as before any successful load, is exposed as an empty list here.
     */
    fun getInstallmentsLiveData(): LiveData<List<Installment2>> {
        return installmentsLiveData.mapMutable {
            it ?: emptyList()
        }.distinctUntilChanged()
    }

    /**
     * A list that has not been loaded counts as having no installments, the same as an empty one.
     */
    fun hasNoInstallments(): Boolean {
        val installmentsValue = installmentsLiveData.value

        return installmentsValue?.isEmpty() ?: true
    }

    fun observeSelection(installmentNumber: Int): MutableLiveData<Boolean> {
        val selectedLiveData = createSelectionState(installmentNumber)
        // The initial value goes through the overridden setValue, so a cell created for the
        // already selected installment runs the selection path once at creation.
        selectedLiveData.value = isInstallmentSelected(installmentNumber)

        val observer = createSelectionObserver(selectedLiveData, installmentNumber)
        selectedLiveData.addSource(selectedInstallmentLiveData, observer)

        return selectedLiveData
    }

    private fun createSelectionObserver(
        selectedMediatorLiveData: MediatorLiveData<Boolean>,
        installmentNumber: Int
    ): Observer<Installment2?> =
        Observer<Installment2?> { installment ->
            updateSelection(
                installmentNumber,
                selectedMediatorLiveData,
                installment
            )
        }

    private fun updateSelection(
        installmentNumber: Int,
        selectedMediatorLiveData: MediatorLiveData<Boolean>,
        installment: Installment2?
    ) {
        val isSelected = installment?.installmentNumber == installmentNumber
        // Writing only on change matters, because each true write re-enters the selection path and
        // submits the choice to the payment service again.
        if (selectedMediatorLiveData.value != isSelected) {
            selectedMediatorLiveData.value = isSelected
        }
    }

    // Selecting an installment hands it to the payment service and reloads the order summary when it changed
    private fun createSelectionState(installmentNumber: Int) =
        object : MediatorLiveData<Boolean>() {
            override fun setValue(value: Boolean?) {
                if (value == true) {
                    val selected = getInstallments().firstOrNull { it.installmentNumber == installmentNumber }
                    if (selected != null) {
                        submitInstallmentChoice(selected)
                    }
                    // When the change came from selectedInstallmentLiveData itself, the numbers
                    // already match, so no reload is triggered and nothing loops back through the
                    // observers.
                    val isSelected =
                        selectedInstallmentLiveData.value?.installmentNumber == installmentNumber
                    if (!isSelected) {
                        refreshOrderInfo(installmentNumber)
                        selectedInstallmentLiveData.value = selected
                    }

                    orderInfoRequest.setInstallmentNumber(installmentNumber)
                }

                super.setValue(value)
            }
        }

    /**
     * Without active observers on the derived selection, the selected flag on the current list is
     * checked directly instead of reading its value.
     */
    private fun isInstallmentSelected(installmentNumber: Int) =
        if (!selectedInstallmentLiveData.hasActiveObservers()) {
            getInstallments().firstOrNull { installment ->
                installment.selected
            }?.installmentNumber == installmentNumber
        } else {
            selectedInstallmentLiveData.value?.installmentNumber == installmentNumber
        }

    private fun refreshOrderInfo(installmentNumber: Int) {
        // Reloads only the order summary section, and only when the request does not already carry
        // this installment number.
        if (orderInfoRequest.getInstallmentNumber() == null || orderInfoRequest.getInstallmentNumber() != installmentNumber) {
            orderInfoRequest.setInstallmentNumber(installmentNumber)
            orderInfoRequest.setReturnFields(listOf(PaymentSection.ORDER_SUMMARY))
            orderInfoResource.load(UseCaseRequest(orderInfoRequest))
        }
    }

    private fun submitInstallmentChoice(selectedInstallment: Installment2) {
        paymentService.setSelectedInstallment(
            ProductInstallmentData(
                selectedInstallment.installmentNumber,
                selectedInstallment.installmentAmount.toString(),
                selectedInstallment.paidAmount.toString()
            )
        )
    }
}
