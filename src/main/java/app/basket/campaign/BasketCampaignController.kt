/*
 * Owns the observable list of nested campaign cells, which starts empty. Every change replaces the
 * value through setValue, so callers must be on the main thread.
 */
package app.basket.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.v2.ui.recyclerview.CellDescription
import java.util.ArrayList

class BasketCampaignController {
    private val campaignsLiveData = MutableLiveData<List<CellDescription>>(emptyList())

    fun addCells(cellList: List<CellDescription>) {
        // Copies the current value so the list observers already hold is never changed in place; a
        // null value starts from an empty list.
        val currentCells : MutableList<CellDescription> = campaignsLiveData.getValue()?.toMutableList() ?: ArrayList()
        currentCells.addAll(cellList)
        campaignsLiveData.setValue(currentCells)
    }

    fun getCells(): LiveData<List<CellDescription>> {
        return campaignsLiveData

    }

    fun removeCampaign(id: Int) {
        val cells = campaignsLiveData.getValue()
        // If the current value is null, filtered is null and null is set.
        val filtered = cells?.filter {
            it.cellModel.id != id
        }
        campaignsLiveData.setValue(filtered)
    }

    fun setCells(list: List<CellDescription>) {
        campaignsLiveData.setValue(list)

    }
}
