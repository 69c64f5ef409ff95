package cargo.form

import android.view.inputmethod.EditorInfo
import app.obvolio.ObvoLioField
import com.v2.ui.recyclerview.CellDescription

class CargoFieldCellCreator {

    /**
     * @param isLast - Determines ime option of last cell, if true : [ImeOption.DONE] else: [ImeOption.NEXT]
     */
    fun createCell(
        field: ObvoLioField,
        isLast: Boolean): CellDescription {
        // Only the final field gets DONE, so the keyboard action steps through the form with NEXT
        // and finishes on the last field.
        val imeOption = if (isLast) ImeOption.DONE else ImeOption.NEXT
        return CellDescription(CargoFieldCellType, CargoFieldCell(field, imeOption))
    }

    /**
     * Maps each option to its EditorInfo IME action constant.
     */
    enum class ImeOption(val value: Int) {
        DONE(EditorInfo.IME_ACTION_DONE),
        NEXT(EditorInfo.IME_ACTION_NEXT)
    }

}
