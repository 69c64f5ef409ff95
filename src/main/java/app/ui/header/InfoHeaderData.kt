/*
 * Holds the four corner titles of an info header, each paired with a text appearance style that
 * defaults to its InfoHeader style. fromDto builds one from the network DTO.
 */
package app.ui.header

import androidx.annotation.StyleRes
import com.elrino.R
import com.obvevex.connection.responseclasses.home.dto.header.InfoHeaderCellDataDto

data class InfoHeaderData(
    val topLeftTitle: String,
    val bottomLeftTitle: String,
    val topRightTitle: String,
    val bottomRightTitle: String,
    @StyleRes val topLeftTextAppearance: Int = R.style.InfoHeaderTopLeftText,
    @StyleRes val bottomLeftTextAppearance: Int = R.style.InfoHeaderBottomLeftText,
    @StyleRes val topRightTextAppearance: Int = R.style.InfoHeaderTopRightText,
    @StyleRes val bottomRightTextAppearance: Int = R.style.InfoHeaderBottomRightText,
) {

    companion object {

        /**
         * Copies only the four titles; every style keeps its default because nothing is read from
         * the DTO for them.
         */
        fun fromDto(dataDto: InfoHeaderCellDataDto): InfoHeaderData {
            return InfoHeaderData(
                topLeftTitle = dataDto.topLeftTitle,
                bottomLeftTitle = dataDto.bottomLeftTitle,
                topRightTitle = dataDto.topRightTitle,
                bottomRightTitle = dataDto.bottomRightTitle,
            )
        }
    }
}
