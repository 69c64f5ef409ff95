/*
 * Declares the mini banner cell type, tying the cell_minibanner layout to view type 17.
 */
package feed.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object MiniBannerCellType : CellType {

	override val layoutId: Int
		get() = R.layout.cell_minibanner

	override val viewType: Int
		get() = 17
}
