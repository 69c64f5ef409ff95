/*
 * Supplies the objects behind the refund detail screen. The fragment's data gives a sale code and
 * product id, which build one use-case controller whose request is fixed at creation. The error,
 * data, null-response and loading streams are each derived from that controller's result or load
 * state. Separately, a BasketInfoCellMapper is built around a lambda that creates an
 * ExtraInfoClickHandler for each ExtraInfo. Fragment data must be taken from the fragment before
 * the data source can be built.
 */
package refund

import androidx.lifecycle.LiveData
import app.ContextResources
import app.NavigationManager
import app.order.product.OrderProduct
import app.provider.OrderRefundDetailDataSource
import com.v2.order.refund.detail.OrderRefundDetailFragment
import com.v2.order.refund.detail.OrderRefundDetailFragmentData
import com.v2.order.refund.detail.model.OrderRefundDetailResponse
import com.v2.payment.basket.model.ExtraInfo
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import order.refund.detail.RefundDetailRepository
import payment.basket.infocell.BasketInfoCellMapper
import payment.basket.infocell.ExtraInfoClickHandler
import refunddetail.OrderRefundDetailRequest

class RefundDetailModule {

    fun provideExtraInfoAdapter(extraInfoClickListenerProvider: (ExtraInfo) -> ExtraInfoClickHandler) =
        BasketInfoCellMapper(extraInfoClickListenerProvider)

    /**
     * Returns a factory rather than a handler, so each ExtraInfo gets its own
     * ExtraInfoClickHandler while all of them share the same navigation manager and resources.
     */
    fun provideExtraInfoClickListenerProvider(
        ggFragmentManager: NavigationManager,
        resourceHelper: ContextResources
    ) =
        { extraInfo: ExtraInfo ->
            ExtraInfoClickHandler(
                ggFragmentManager,
                extraInfo,
                resourceHelper
            )
        }

    /**
     * The product id is converted to a String for the request, and the request cannot change after
     * the controller is created.
     */
    fun provideDataSource(
        useCase: OrderRefundDetailDataSource,
        fragmentData: OrderRefundDetailFragmentData
    ) =
        UseCaseControllerImpl.factory.create(
            useCase,
            UseCaseRequest(
                OrderRefundDetailRequest(
                    fragmentData.saleCode,
                    fragmentData.productId.toString()
                )
            )
        )

    fun provideErrorLiveData(dataSource: UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>) =
        dataSource.result.getErrors()

    fun provideFragmentData(fragment: OrderRefundDetailFragment): OrderRefundDetailFragmentData =
        fragment.fragmentData

    fun provideRefundLiveData(repository: RefundDetailRepository): LiveData<OrderProduct?> =
        repository.orderProduct

    /**
     * Emits true only while the state is LOADING; every other state maps to false.
     */
    fun provideLoadingLiveData(dataSource: UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>):
            LiveData<Boolean> = dataSource.loadState.let {
        it.mapLiveData { loadState ->
            loadState == UseCaseController.LoadState.LOADING
        }
    }

    /**
     * Emits true whenever the data stream carries null and false for any non-null response.
     */
    fun provideNullResponseLiveData(dataSource: UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>):
            LiveData<Boolean> = dataSource.result.getData().let {
        it.mapLiveData { response ->
            response == null
        }
    }

    /**
     * This is the same data stream that the null-response provider maps to a Boolean.
     */
    fun provideResponseLiveData(dataSource: UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>) =
        dataSource.result.getData()
}
