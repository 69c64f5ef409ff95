/*
 * Cell model for one cargo row, which delegates all decoration to cellDecoration.
 */
package app.cancelsuccess.di

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class WelmeVanCellModel(
        private val cargoId: Int,
        val cargoName: String,
        val checked: Boolean,
        private val onCargoSelected: () -> Unit,
        private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The id hashes cargoId alone, so a row keeps its id when checked flips.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(
            cargoId
    )

    fun onCheckedChanged(checked: Boolean) {
        // Unchecking does nothing.
        if (checked) { onCargoSelected() }
    }
}
