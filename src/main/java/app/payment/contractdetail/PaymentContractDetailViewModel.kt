/*
 * Merges three sources into cellItems: the loaded payment items, the selected item id and the
 * progress flag. Selecting an item fetches its sale contract once per id and stores it in
 * saleContractByItemId. A successful fetch rebuilds the cells. A failed fetch posts an error
 * message and clears the selection, which rebuilds the cells again with nothing selected.
 */
package app.payment.contractdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.base.BaseViewModel
import app.payment.contract4.PaymentContractSaleUseCase
import com.v2.payment.v2.contract.detail.data.GetPaymentItemsResponse
import com.v2.payment.v2.contract.detail.data.PaymentContractSaleResponse
import com.v2.ui.recyclerview.CellDescription
import extensions.toErrorMessage
import payment.contract.ContractListBuilder
import payment.model.PaymentContractRequest

class PaymentContractDetailViewModel(
    private val paymentItems: LiveData<GetPaymentItemsResponse>,
    private val paymentContractDetailCellFactory: ContractListBuilder,
    private val selectedOrderItemId: MutableLiveData<Long>,
    private val saleContractByItemId: HashMap<Long, String>,
    private val getPaymentContractCase: PaymentContractSaleUseCase,
    private val requestProvider: (Long) -> PaymentContractRequest,
    private val resourceHelper: ContextResources,
    showProgress: LiveData<Boolean>
) : BaseViewModel() {
    val cellItems: MediatorLiveData<List<CellDescription>> = MediatorLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    init {
        // MediatorLiveData forwards source changes only while cellItems has an active observer.
        cellItems.addSource(paymentItems, ::onPaymentItemsChanged)
        cellItems.addSource(selectedOrderItemId, ::onSelectedItemChanged)
        cellItems.addSource(showProgress, ::onProgressChanged)
    }

    private fun onPaymentItemsChanged(response: GetPaymentItemsResponse?) {
        response ?: return
        // Setting the selection makes the mediator call onSelectedItemChanged, which then fetches
        // that item's contract.
        if (response.items.size == 1) {
            // A single item is selected right away; the selection observer builds the cells
            selectedOrderItemId.setValue(response.items[0].orderItemId)
        } else {
            val contractCells =
                paymentContractDetailCellFactory.buildItems(response.items, selectedOrderItemId.value)
            cellItems.setValue(contractCells)
        }
    }

    private fun onSelectedItemChanged(selectedItem: Long?) {
        if (selectedItem != null) {
            requestSaleContract(selectedItem)
        }
        // This is null until the items load, and buildItems receives that null as it is.
        val paymentItems = paymentItems.value?.items

        cellItems.setValue(paymentContractDetailCellFactory.buildItems(paymentItems, selectedItem))
    }

    private fun onProgressChanged(isInProgress: Boolean) {
        // A false value changes nothing; the empty list stays until new items or a new selection
        // arrive.
        if (isInProgress) {
            cellItems.setValue(paymentContractDetailCellFactory.buildEmptyList())
        }
    }

    private fun onSaleContractFailed(e: Throwable) = showError(e)

    private fun onSaleContractLoaded(itemId: Long, response: PaymentContractSaleResponse) {
        updateSaleContract(itemId, response)
    }

    private fun showError(e: Throwable?) {
        errorMessage.setValue(e?.toErrorMessage(resourceHelper))
        // A null selection reaches onSelectedItemChanged, which rebuilds the cells without any
        // request.
        selectedOrderItemId.setValue(null)
    }

    private fun updateSaleContract(itemId: Long, response: PaymentContractSaleResponse) {
        // Once this is cached, selecting the same item again skips the network call.
        saleContractByItemId[itemId] = response.contract

        // Unlike onSelectedItemChanged, this falls back to an empty list when no items are loaded.
        val paymentItems = paymentItems.value?.items ?: emptyList()
        val selectedItem = selectedOrderItemId.value
        cellItems.setValue(paymentContractDetailCellFactory.buildItems(paymentItems, selectedItem))
    }

    // Loads the sale contract only for items that have none cached yet
    private fun requestSaleContract(itemId: Long) {
        if (saleContractByItemId[itemId] == null) {
            getPaymentContractCase.execute(
                onSuccess = { response ->
                    onSaleContractLoaded(itemId, response)
                },
                onFail = ::onSaleContractFailed,
                request = requestProvider(itemId)
            )
        }
    }
}
