/*
 * Binds the slider cell to R.layout.cell_slider with view type 17.
 */
package app.payment.slider

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SliderCellType : CellType {
    override val layoutId: Int
        get() = R.layout.cell_slider
    override val viewType: Int
        get() = 17
}
