/*
 * Builds and reads the use-case controllers behind the order cancel screen. The get-cancel
 * controller gets a request built from the fragment data (sale code, product id and cancel type).
 * The cancel controller is created without a request. The accessors expose each controller's
 * result data as LiveData, and mergeErrors joins the error streams of both controllers into one
 * stream for the screen to observe.
 */
package order.cancel.data

import androidx.lifecycle.LiveData
import app.ordercancel.GetOrderCancelRequest
import app.ordercancel.OrderCancelUseCaseRequest
import order.cancel.GetOrderCancelUseCase
import order.cancel.OrderCancelUseCase
import com.v2.order.cancel.OrderCancelFragmentData
import com.v2.order.cancel.model.GetOrderCancelResponse
import com.v2.order.cancel.model.OrderCancelResponse
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors

internal class OrderCancelDataSources {

    fun createGetOrderCancelDataSource(
        getOrderCancelUseCase: GetOrderCancelUseCase,
        fragmentData: OrderCancelFragmentData
    ): UseCaseController<GetOrderCancelRequest, GetOrderCancelResponse> {
        // The request values are read from fragmentData once, at the moment this controller is
        // created.
        return UseCaseControllerImpl.create(
            useCase = getOrderCancelUseCase,
            request = UseCaseRequest(
                request = GetOrderCancelRequest(
                    saleCode = fragmentData.saleCode,
                    productId = fragmentData.productId,
                    type = fragmentData.cancelType
                )
            )
        )

    }

    // Returns the data of the given data source as LiveData
    fun getOrderCancelLiveData(
        getOrderCancelDataSource: UseCaseController<GetOrderCancelRequest, GetOrderCancelResponse>
    ): LiveData<GetOrderCancelResponse?> {

        return getOrderCancelDataSource.result.getData()
    }

    //Merges the errors messages from get cancel and cancel use cases
    fun mergeErrors(getOrderCancelDataSource: UseCaseController<GetOrderCancelRequest, GetOrderCancelResponse>,
                           cancelDataSource: UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse>): ContentStream<Throwable?> {
        val getCancelErrors = getOrderCancelDataSource.result.getErrors()
        val cancelErrors = cancelDataSource.result.getErrors()
        // Both sources pass each error through unchanged, so errors from either controller appear
        // in this one stream without filtering or wrapping.
        val mergedErrors = MutableContent<Throwable?>()

        mergedErrors.addSource(getCancelErrors) { it }
        mergedErrors.addSource(cancelErrors) { it }
        return mergedErrors
    }

    // Creates a data source for the order cancel use case
    fun createCancelDataSource(orderCancelUseCase: OrderCancelUseCase): UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse> {

        // Unlike the get-cancel controller, this one is created with no request attached.
        return UseCaseControllerImpl.create(useCase = orderCancelUseCase)
    }

    // Returns the order cancel response as LiveData
    fun getCancelResponseLiveData(getOrderCancelDataSource: UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse>): LiveData<OrderCancelResponse?> {
        // Despite its parameter name, this reads the result of the cancel controller, not the
        // get-cancel one.
        return getOrderCancelDataSource.result.getData()
    }
}
