/*
 * Holds key, value and optional description texts with their styles and an optional icon for a
 * key-value cell; each style defaults to 0.
 */
package app.cells

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.elrino.R
import com.obvevex.connection.responseclasses.home.dto.keyvalue.KeyValueCellDataDto

data class KeyValueData(
    val keyText: String?,
    @StyleRes val keyAppearance: Int = 0,
    val valueText: String?,
    @StyleRes val valueAppearance: Int = 0,
    val descriptionText: String? = null,
    @StyleRes val descriptionAppearance: Int = 0,
    @DrawableRes val icon: Int? = null
) {
    companion object {
        /**
         * The key style depends on whether a description exists: null or "" gives
         * CargoInfoKeyValueItemKey, and any other text gives the WithDescription variant. No icon
         * is set, so KeyValueCell.getIconVisible returns false for DTO-built data.
         */
        fun fromDto(dataDto: KeyValueCellDataDto) =
            KeyValueData(
                keyText = dataDto.key,
                keyAppearance = if (dataDto.description.isNullOrEmpty())
                    R.style.CargoInfoKeyValueItemKey
                else
                    R.style.CargoInfoKeyValueItemKey_WithDescription,
                valueText = dataDto.value,
                valueAppearance = R.style.CargoInfoKeyValueItemValue,
                descriptionText = dataDto.description,
                descriptionAppearance = R.style.CargoInfoKeyValueItemDescription
            )
    }
}
