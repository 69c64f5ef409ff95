/*
 * Builds the LiveData streams for an order refund screen from two controllers. One controller
 * loads the refund for the fragment's sale code and product id. The other submits a refund and
 * exposes its loading state, errors and result. Private function objects turn controller results
 * into booleans or detail-screen data. The class holds no state: each method works only on the
 * fragment data or controller passed to it, so the fragment data is extracted first and then fed
 * to the controller and detail methods.
 */
package order.refund.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.factory.dependent.GetOrderRefundUseCase
import app.factory.dependent.SubmitOrderRefundUseCase
import app.order.product.OrderProduct
import app.order.reason.OrderReason
import app.order.refund.GetOrderRefundRequest
import app.order.refund.OrderRefundUseCaseRequest
import app.refund.di.OrderRefundRepository
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.order.refund.detail.OrderRefundDetailFragmentData
import com.v2.order.refund.main.OrderRefundFragment
import com.v2.order.refund.main.OrderRefundFragmentData
import com.v2.order.refund.main.model.GetOrderRefundResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData

internal class OrderRefundSources {

    fun extractFragmentData(fragment: OrderRefundFragment) = fragment.fragmentData

    /**
     * The request is fixed when the controller is created, and productId is converted with
     * toString, so a product id of 42 is sent as "42".
     */
    fun createRefundDataSource(
        useCase: GetOrderRefundUseCase,
        fragmentData: OrderRefundFragmentData
    ): UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse> = UseCaseControllerImpl.create(
        useCase,
        UseCaseRequest(
            GetOrderRefundRequest(fragmentData.saleCode, fragmentData.productId.toString())
        )
    )

    fun getRefundErrors(dataSource: UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>) =
        dataSource.result.getErrors()

    fun getRefundResponse(dataSource: UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>): LiveData<GetOrderRefundResponse?> =
        dataSource.result.getData()

    fun getRepositoryData(repository: OrderRefundRepository): LiveData<OrderProduct?> =
        repository.orderProduct

    /**
     * Maps the submit controller's load state through IsLoadingPredicate, so observers get true
     * only while it is LOADING.
     */
    fun isDetailLoading(
        dataSource: UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>
    ) = dataSource.loadState.mapLiveData(IsLoadingPredicate)

    /**
     * Unlike createRefundDataSource, this controller is created with no initial request.
     */
    fun createDetailDataSource(useCase: SubmitOrderRefundUseCase): UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult> =
        UseCaseControllerImpl.create(
            useCase
        )

    fun getDetailErrors(dataSource: UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>) =
        dataSource.result.getErrors()

    /**
     * Starts as an empty list rather than null, so observers always receive a list.
     */
    fun createEmptyList() = MutableLiveData(emptyList<OrderReason>())

    /**
     * A non-null submit result becomes detail data built from the fragment data, and a null result
     * stays null.
     */
    fun getDetailData(
        dataSource: UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>,
        fragmentData: OrderRefundFragmentData
    ): LiveData<OrderRefundDetailFragmentData?> =
        dataSource.result.getData().mapLiveData(DetailMapper(fragmentData))

    fun isResponseNull(dataSource: UseCaseController<GetOrderRefundRequest, GetOrderRefundResponse>) =
        dataSource.result.getData().mapLiveData(
            IsNullPredicate
        )


    /**
     * The response is used only as a signal: its contents are never read. Any non-null response
     * yields the sale code, sale id, product id and action id copied from the fragment data, and
     * null yields null.
     */
    private class DetailMapper(private val fragmentData: OrderRefundFragmentData) :
        (ClsResponseBaseWithResult?) -> OrderRefundDetailFragmentData? {
        override fun invoke(response: ClsResponseBaseWithResult?): OrderRefundDetailFragmentData? {
            if (response != null) {
                return OrderRefundDetailFragmentData(
                    fragmentData.saleCode,
                    fragmentData.saleId,
                    fragmentData.productId,
                    fragmentData.actionId
                )
            }

            return null
        }
    }

    /**
     * Every state other than LOADING maps to false.
     */
    private object IsLoadingPredicate : (UseCaseController.LoadState) -> Boolean {
        override fun invoke(loadState: UseCaseController.LoadState): Boolean =
            loadState == UseCaseController.LoadState.LOADING
    }

    /**
     * Observers of isResponseNull get true exactly when the load result value is null.
     */
    private object IsNullPredicate :
        (GetOrderRefundResponse?) -> Boolean {
        override fun invoke(response: GetOrderRefundResponse?): Boolean =
            response == null
    }
}
