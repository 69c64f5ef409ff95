/*
 * Form cell model for one cargo field. It exposes the field's validator state as its hint and the
 * IME action chosen by the creator.
 */
package cargo.form

import app.LiveDataHasher
import app.obvolio.ObvoLioField
import app.config.FieldState
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class CargoFieldCell(
    val field: ObvoLioField,
    imeOption: CargoFieldCellCreator.ImeOption,
    private val cellDecoration: CellDecoration = EmptyCellDecoration): CellModel, CellDecoration by cellDecoration{

    val hint : FieldState<String> = field.validator

    val imeAction: Int = imeOption.value

    /**
     * Recomputed on each read from the field's id and current value, so the id follows both.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(this.field.id, this.field.value)
}
