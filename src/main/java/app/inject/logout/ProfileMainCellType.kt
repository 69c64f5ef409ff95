/*
 * Cell type that binds profile menu cells to cell_profile_main, with view type 17.
 */
package app.inject.logout

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ProfileMainCellType : CellType {

    override val layoutId: Int = R.layout.cell_profile_main

    override val viewType: Int = 17
}
