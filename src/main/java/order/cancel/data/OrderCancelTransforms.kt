/*
 * Derives the streams the order cancel screens observe. From the use-case controllers and fragment
 * data it builds the list of cancel reasons, a loading flag, a missing-response flag and the data
 * for the cancel success screen. It also returns the fragment's cancel data, a view-model factory
 * for the success screen and the repository's order product. Each function builds its result from
 * its arguments when called, and the class keeps no state of its own.
 */
package order.cancel.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.SingleVMViewModelFactory
import app.order.reason.OrderReason
import app.ordercancel.GetOrderCancelRequest
import app.ordercancel.OrderCancelUseCaseRequest
import com.v2.order.cancel.OrderCancelFragment
import com.v2.order.cancel.OrderCancelFragmentData
import com.v2.order.cancel.model.GetOrderCancelResponse
import com.v2.order.cancel.model.OrderCancelResponse
import com.v2.order.cancel.success.model.CancelSuccessFragmentData
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import extensions.getData
import extensions.mapLiveData
import app.ordercancel.di.CancelSuccessViewModel
import app.ordercancel.di.OrderCancelRepository
import javax.inject.Provider

internal class OrderCancelTransforms {

    // Transforms the response data from get cancel response to list of reasons
    fun toItemsLiveData(response: LiveData<GetOrderCancelResponse?>): MutableLiveData<List<OrderReason>> {

        // A null response maps to null reasons, not to an empty list.
        val mapFun = { getCancelResponse: GetOrderCancelResponse? ->
            getCancelResponse?.reasons
        }

        // The cast expects mapLiveData to return a MutableLiveData. Any other type throws ClassCastException.
        return response.mapLiveData(mapFun) as MutableLiveData<List<OrderReason>>
    }

    fun getFragmentData(fragment: OrderCancelFragment): OrderCancelFragmentData {
        return fragment.cancelFragmentData
    }

    fun isLoadingLiveData(cancelDataSource: UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse>): LiveData<Boolean> {
        // Emits true only while the cancel controller's load state is LOADING. Every other state,
        // including a finished or failed load, gives false.
        return cancelDataSource.loadState.mapLiveData({ true == (it == UseCaseController.LoadState.LOADING)})
    }

    // Emits true while the get cancel response is null
    fun isResponseNullLiveData(getOrderCancelDataSource: UseCaseController<GetOrderCancelRequest, GetOrderCancelResponse>): LiveData<Boolean> {
        // Emits true whenever the get-cancel data is null, and false once a non-null response is
        // present.
        return getOrderCancelDataSource.result.getData().mapLiveData { it == null }
    }

    // Builds the cancel success screen data from the cancel response
    fun buildSuccessData(
        fragmentData: OrderCancelFragmentData,
        postPaymentDataResponse: LiveData<OrderCancelResponse?>
    ): ContentStream<CancelSuccessFragmentData?> {
        val data = MutableContent<CancelSuccessFragmentData?>()

        // A null cancel response maps to null success data. The message, title and description
        // come from the response, while the cancel type is taken from the fragment data.
        data.addSource(postPaymentDataResponse) { orderCancelResponse ->
            orderCancelResponse?.let {
                CancelSuccessFragmentData(
                    infoMessage = it.infoMessage,
                    title = it.title,
                    titleDesc = it.description,
                    type = fragmentData.cancelType
                )
            }
        }
        return data
    }

    /**
     * The factory creates CancelSuccessViewModel instances from the given provider.
     */
    internal fun createViewModelFactory(vmProvider: Provider<CancelSuccessViewModel>): SingleVMViewModelFactory<CancelSuccessViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    /**
     * Returns the repository's orderProduct as it is, without any mapping.
     */
    internal fun getDetailsLiveData(repository: OrderCancelRepository) = repository.orderProduct

    companion object
}
