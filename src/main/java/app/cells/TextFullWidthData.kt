/*
 * Holds the text inputs for a full-width cell, where a zero resource id means none was given.
 */
package app.cells

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.elrino.R
import com.obvevex.connection.responseclasses.home.dto.text.TextFullWidthCellDataDto

data class TextFullWidthData(
	val textValue: CharSequence = "",
	@StringRes val textRes: Int = 0,
	val textFormatArgs: Any? = null,
	@StyleRes val textAppearanceRes: Int = 0
) {
	companion object {

		/**
		 * Copies only the DTO text and fixes the style to CargoInfoItemTitle.
		 */
		fun fromDto(dataDto: TextFullWidthCellDataDto): TextFullWidthData {
			return TextFullWidthData(dataDto.text, textAppearanceRes = R.style.CargoInfoItemTitle)
		}
	}
}
