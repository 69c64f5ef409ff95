/*
 * Builds parts of the product detail screen: click-action mappers bound to a fragment, and a
 * seller summary view model together with its factory.
 */
package app.productdetail3

import app.SingleVMViewModelFactory
import app.cargoinfo.InfoSummaryListCreator
import app.shipping.CargoInfoClickAction
import app.shipping.DeliveryInfoClickAction
import com.obvevex.connection.responseclasses.ProductCargoDetail
import com.v2.model.DeliveryInfo
import com.v2.ui.productdetail.ProductDetailFragment
import javax.inject.Provider
import seller.summary.SellerSummaryViewModel

object ProductDetailViewFactory {

    fun createCargoDetailMapper(productDetailFragment: ProductDetailFragment):
            (ProductCargoDetail) -> CargoInfoClickAction {
        // The returned lambda captures the fragment and calls requireContext each time it runs,
        // which throws IllegalStateException if the fragment is not attached at that moment.
        return {
            CargoInfoClickAction(productDetailFragment.requireContext(), it)
        }
    }

    fun createInfoSummaryViewModel(infoSummaryViewCreator: InfoSummaryListCreator): SellerSummaryViewModel{
        return SellerSummaryViewModel(infoSummaryViewCreator)
    }

    fun createViewModelFactory(vmProvider: Provider<SellerSummaryViewModel>): SingleVMViewModelFactory<SellerSummaryViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    fun createDeliveryInfoMapper(productDetailFragment: ProductDetailFragment): (DeliveryInfo) -> DeliveryInfoClickAction{
        // The same late context lookup as in the cargo mapper applies here.
        return { deliveryInfo -> DeliveryInfoClickAction(productDetailFragment.requireContext(), deliveryInfo)  }
    }
}
