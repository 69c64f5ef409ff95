/*
 * Holds what one installment checkbox cell shows and sends taps back to the caller with that
 * installment's id; decoration calls go to cellDecoration, a 12dp padding by default.
 */
package app.common.di

import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.CellPaddingDecoration

data class InstallmentNumberCheckboxCellModel(
    val instalmentId: Int,
    val installmentCountText: String,
    val installmentPriceText: String,
    val isSelected: Boolean,
    val clickFunction: (Int) -> Unit,
    val cellDecoration: CellDecoration = CellPaddingDecoration(R.dimen.margin_12dp)
) : CellModel, CellDecoration by cellDecoration {
    /**
     * Hashed from the count text alone, so two cells with equal text get the same id even when
     * price or selection differ.
     */
    override val id: Int
        get() = LiveDataHasher.hashLiveDataValues(installmentCountText)

    fun onItemClick(){
        // Passes instalmentId, not the cell's position, to the callback.
        clickFunction(instalmentId)
    }
}
