/*
 * Builds the parts of the payment contract detail screen from its fragment data. The order code
 * starts a paged items controller, and that controller's result and load state are turned into
 * LiveData streams for the view model. The request mapper turns a chosen item id into a
 * PaymentContractRequest, using the fragment data and PaymentTypeConverter to get the payment
 * code. The item mapper wraps each PaymentItem in a click listener that writes to a shared
 * selected-item LiveData.
 */
package app.payment.contractdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.SingleVMViewModelFactory
import app.payment.contract4.PaymentItemsUseCase
import com.v2.payment.v2.contract.detail.PaymentContractDetailFragment
import com.v2.payment.v2.contract.detail.data.GetPaymentItemsResponse
import com.v2.payment.v2.contract.detail.data.PaymentContractDetailFragmentData
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData
import extensions.isLoading
import javax.inject.Provider
import payment.contract2.SelectPaymentItemClickListener
import payment.model.PaymentContractRequest
import payment.model.PaymentItem

class PaymentContractDetailModule {
    fun getFragmentData(fragment: PaymentContractDetailFragment): PaymentContractDetailFragmentData {
        return fragment.paymentContractDetailFragmentData
    }

    fun createDataSourceFactory(
        useCase: PaymentItemsUseCase,
        paymentContractDetailFragmentData: PaymentContractDetailFragmentData
    ): UseCaseController<Int, GetPaymentItemsResponse> {
        // The controller is keyed only by the order code, so every page of items belongs to that
        // one order.
        return UseCaseControllerImpl.factory.create(
            useCase,
            UseCaseRequest(paymentContractDetailFragmentData.orderCode)
        )
    }

    fun providePagedItems(dataSource: UseCaseController<Int, GetPaymentItemsResponse>): LiveData<GetPaymentItemsResponse?> {
        return dataSource.result.getData()
    }

    fun getProgressLiveData(dataSource: UseCaseController<Int, GetPaymentItemsResponse>): LiveData<Boolean> {
        return dataSource.loadState.isLoading()
    }

    fun createViewModelFactory(
        vmProvider: Provider<PaymentContractDetailViewModel>
    ): SingleVMViewModelFactory<PaymentContractDetailViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    fun createRequestMapper(
        paymentContractDetailFragmentData: PaymentContractDetailFragmentData,
        paymentTypeConverter: PaymentTypeConverter
    ): (Long) -> PaymentContractRequest {
        // The fragment data and payment code are read each time the lambda is called, not when the
        // mapper is built.
        return { itemId ->
            val paymentCode = paymentTypeConverter.getPaymentCode(
                paymentContractDetailFragmentData.paymentMethod,
                paymentContractDetailFragmentData.threeDSelected
            )
            // The arguments are positional, so their order must match the PaymentContractRequest
            // constructor.
            PaymentContractRequest(
                paymentContractDetailFragmentData.orderCode,
                itemId,
                paymentContractDetailFragmentData.promotionId,
                paymentContractDetailFragmentData.installment,
                paymentContractDetailFragmentData.contractType.type,
                paymentContractDetailFragmentData.binNumber,
                paymentCode,
                paymentContractDetailFragmentData.buyerAddressId
            )
        }
    }

    /**
     * Every listener this mapper creates writes to the same MutableLiveData instance that was
     * passed in.
     */
    fun createItemMapper(selectedItemLiveData: MutableLiveData<Long>): (PaymentItem) -> SelectPaymentItemClickListener {
        return { item ->
            SelectPaymentItemClickListener(item, selectedItemLiveData)
        }
    }


    /**
     * Each call returns a new empty map, so a cache is shared only if the caller reuses one
     * instance.
     */
    fun createSaleContractMap(): HashMap<Long, String> {
        return HashMap()
    }

    /**
     * Starts with no value, which means no item is selected.
     */
    fun createSelectedItemLiveData(): MutableLiveData<Long> {
        return MutableLiveData<Long>()
    }
}
