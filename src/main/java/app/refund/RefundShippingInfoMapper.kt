/*
 * Builds the two use-case controllers of the refund shipping screen and derives the LiveData the
 * screen observes from them. The seller info controller is created with a request built from the
 * fragment data's saleCode and actionId, while the save-cargo controller gets none. The other
 * methods read data, errors or load state from a given controller. Several of them wrap the source
 * in a new MutableContent.
 */
package app.refund

import androidx.lifecycle.LiveData
import app.order.refund2.SaveRefundCargoUseCase
import app.order.refund2.ShippingSellerInfoUseCase
import com.v2.order.refund.shippinginfo.OrderRefundShippingInfoFragment
import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData
import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse
import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse
import com.v2.order.refund.shippinginfo.model.ShippingSellerInfoUseCaseRequest
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.isLoading
import extensions.mapLiveData
import refund.cargo.SaleSaveRefundCargoRequest

class RefundShippingInfoMapper {
    fun createShippingSellerInfoDataSource(shippingSellerInfoUseCase: ShippingSellerInfoUseCase, orderRefundShippingInfoFragmentData: OrderRefundShippingInfoFragmentData) : UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>{
        return UseCaseControllerImpl.create(shippingSellerInfoUseCase,
            UseCaseRequest(
                ShippingSellerInfoUseCaseRequest(
                    saleCode = orderRefundShippingInfoFragmentData.saleCode,
                    actionId = orderRefundShippingInfoFragmentData.actionId
                )
            )
        )
    }

    fun getFragmentData(fragmentOrder: OrderRefundShippingInfoFragment): OrderRefundShippingInfoFragmentData {
        // Returns the data already held by the fragment, with no copy or check.
        return fragmentOrder.orderRefundShippingInfoFragmentData
    }

    fun getShippingSellerInfoResponse(shippingSellerInfoUseCaseSource: UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>): LiveData<SaleCargoReturnInfoResponse?> {
        return shippingSellerInfoUseCaseSource.result.getData()
    }

    fun isShippingSellerInfoEmpty(shippingSellerInfoDataSource: UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>):LiveData<Boolean>{
        val response = shippingSellerInfoDataSource.result.getData()
        // True whenever the data value is null, and false for any response object, even one with
        // empty fields.
        return response.mapLiveData { it==null }
    }

    fun getShippingSellerInfoError(shippingSellerInfoDataSource: UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>): MutableContent<Throwable?> {
        val errors = shippingSellerInfoDataSource.result.getErrors()
        // Each call returns a new MutableContent fed by the errors LiveData, with values passed on
        // unchanged, so callers should keep one instance rather than calling this repeatedly.
        val content = MutableContent<Throwable?>()
        content.addSource(errors) { it }
        return content
    }

    fun getSaleSaveRefundCargoError(saleSaveRefundCargoDataSource : UseCaseController<SaleSaveRefundCargoRequest,SaleSaveRefundCargoResponse>):MutableContent<Throwable?>{
        val errors = saleSaveRefundCargoDataSource.result.getErrors()
        val content = MutableContent<Throwable?>()
        // Same pass-through wrapping as the seller info errors, here for the save-cargo
        // controller.
        content.addSource(errors) { it }
        return content
    }

    fun getSaleSaveRefundCargoLoading(saleSaveRefundCargoDataSource : UseCaseController<SaleSaveRefundCargoRequest,SaleSaveRefundCargoResponse>):LiveData<Boolean>{
        // Loading comes from loadState, not from result.
        return saleSaveRefundCargoDataSource.loadState.isLoading()
    }

    fun getSaleSaveRefundCargoResponse(saleSaveRefundCargoUseCaseSource: UseCaseController<SaleSaveRefundCargoRequest,SaleSaveRefundCargoResponse>):MutableContent<SaleSaveRefundCargoResponse?>{
        val response = saleSaveRefundCargoUseCaseSource.result.getData()
        val content = MutableContent<SaleSaveRefundCargoResponse?>()
        // Response values are forwarded unchanged, including null.
        content.addSource(response) { it }
        return content
    }

    fun createSaleSaveRefundCargoDataSource (saleSaveRefundCargoUseCase: SaveRefundCargoUseCase) : UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>{
        // No initial request is passed here, unlike the seller info controller.
        return UseCaseControllerImpl.create(saleSaveRefundCargoUseCase)
    }

}
