/*
 * Creates the campaign cell generator, the campaign-info click actions and the view model factory
 * for the product detail screen. Each is tied either to the given fragment's context or to a view
 * model provider.
 */
package app.productdetail.di

import app.ContextResources
import app.DialogHelper
import app.SingleVMViewModelFactory
import app.injection.factories.CampaignCellGenerator
import app.injection.factories.CampaignInfoClickAction
import app.injection.factories.CampaignListViewModel
import com.v2.ui.productdetail.ProductDetailFragment
import javax.inject.Provider
import promotions.gift.PromotionsGiftCellMapper

object ProductDetailViewFactory {

    /**
     * requireContext is called right away here, so the fragment must already be attached.
     */
    fun createCampaignCells(
        campaignItemCellMapper: PromotionsGiftCellMapper,
        productDetailFragment: ProductDetailFragment
    ) = CampaignCellGenerator(
        campaignItemCellMapper,
        ContextResources(productDetailFragment.requireContext())
    )

    fun createCellFactory(
        productDetailFragment: ProductDetailFragment
    ): (campaignId: String) -> CampaignInfoClickAction {
        // requireContext runs only when a campaign id is passed in, so calling the returned
        // function after the fragment detaches throws IllegalStateException.
        return { campaignId ->
            CampaignInfoClickAction(
                campaignId,
                productDetailFragment.requireContext(),
                DialogHelper
            )
        }
    }

    fun createViewModelFactory(vmProvider: Provider<CampaignListViewModel>) =
        SingleVMViewModelFactory(vmProvider)
}
