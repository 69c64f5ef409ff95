/*
 * Wires the promotion selection sheet. The fragment's promotions and a per-promotion click factory
 * go into a RalriToCellMapper, which createAdapter passes to PromotionSelectionViewModel. The view
 * model factory receives a Provider rather than a view model instance.
 */
package payment.basket.di

import app.ClickAction
import app.SingleVMViewModelFactory
import app.basket.promotions.RalriToCellMapper
import app.basket.selection.PromotionSelectionViewModel
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment
import com.v2.payment.basket.model.Promotion
import javax.inject.Provider

class PromotionSelectionModule {

    fun getPromotions(ralriToSelectionBottomSheetFragment: RalriToSelectionBottomSheetFragment) =
        ralriToSelectionBottomSheetFragment.promotions

    fun createCellGenerator(
        promotions: ArrayList<Promotion>,
        clickListenerProvider: (Promotion) -> ClickAction
    ) = RalriToCellMapper(promotions, clickListenerProvider)

    fun createAdapter(ralriToSelectionCellGenerator: RalriToCellMapper) =
        PromotionSelectionViewModel(ralriToSelectionCellGenerator)

    fun createViewModelFactory(vmProvider: Provider<PromotionSelectionViewModel>) =
        SingleVMViewModelFactory(vmProvider)

}
