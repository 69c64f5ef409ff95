/*
 * Binds WelmeVanCellType to view type 17 and layout cell_cargo_selection.
 */
package app.cancelsuccess.di

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object WelmeVanCellType : CellType {
    override val viewType get() = 17

    override val layoutId get() = R.layout.cell_cargo_selection
}
