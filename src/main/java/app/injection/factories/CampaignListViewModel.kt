/*
 * View model that publishes the campaign cells for the gift list of its parent
 * ProductDetailViewModel's product detail response. Each show-more click flips showAllGifts and
 * rebuilds the cells. Nothing is published until updateCells is first called.
 */
package app.injection.factories

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.inject.productdetail.ProductDetailViewModel
import com.v2.ui.recyclerview.CellDescription

class CampaignListViewModel(private val cellGenerator: CampaignCellGenerator)
    : BaseViewModel()
{

    private val cellsLiveData = MutableLiveData<List<CellDescription>>()
    val cells: MutableLiveData<List<CellDescription>>
        get() = cellsLiveData

    private var showAllGifts = false

    private fun getCreditCardGifts() = getProductDetail().getCreditCardGiftInfoList()

    private fun getProductDetail() =
        getParentModel<ProductDetailViewModel>().getProductDetailResponse()

    private fun onShowMoreClick() {
        // The state lives only in this view model, so each click switches between the collapsed
        // and the full list.
        showAllGifts = !showAllGifts
        updateCells()
    }

    fun updateCells() {
        // Passes ::onShowMoreClick as a function reference, so clicks on the generated cell come
        // back here.
        cells.value = cellGenerator.getCells(getCreditCardGifts(), showAllGifts, ::onShowMoreClick)
    }
}
