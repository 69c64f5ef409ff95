/*
 * Cell model for the campaign cell. Its cells LiveData is taken once from the controller at
 * construction, so later setCells, addCells or removeCampaign calls show up here. Decoration
 * members are delegated to cellDecoration.
 */
package app.basket.campaign

import androidx.lifecycle.LiveData
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellModel

data class BasketCampaignCellModel(
    override val id: String,
    val title: String,
    val description: String,
    private val cellController: BasketCampaignController,
    private val cellDecoration: CellDecoration) : CellModel, CellDecoration by cellDecoration {

    private val cellsLiveData: LiveData<List<CellDescription>> = cellController.getCells()
    val cells: LiveData<List<CellDescription>> get() = cellsLiveData

}
