/*
 * Holds the display values for a combined status text cell, built from its DTO.
 */
package app.cells

import com.elrino.R
import com.obvevex.connection.responseclasses.home.dto.text.CombinedStatusTextCellDataDto

data class CombinedStatusTextData(
    val statusDrawableRes: Int,
    val title: String,
    val titleTextAppearance: Int,
    val separatorVisible: Boolean
) {
    companion object {
        /**
         * A status of exactly "END" selects the end title style and hides the separator; any other
         * status keeps the default title style and shows the separator.
         */
        fun fromDto(dataDto: CombinedStatusTextCellDataDto) =
            CombinedStatusTextData(
                statusDrawableRes = dataDto.getStateDrawableRes(),
                title = dataDto.title,
                titleTextAppearance = if (dataDto.status == "END")
                    R.style.CombinedStatusTextTitle_End
                else
                    R.style.CombinedStatusTextTitle,
                separatorVisible = dataDto.status != "END"
            )
    }
}
