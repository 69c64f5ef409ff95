/*
 * Produces a thin divider cell for the suggestion list. It combines a 72dp left inset and a white
 * background decoration with a full-width line whose height and color come from resources. The
 * model is then paired with the shadow-separator cell factory.
 */
package suggest

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.elrino.R
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration
import app.ColorProvider
import app.ColoredBackgroundSetter
import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel

class GroupSeparatorCreator(

    private val resourceHelper: ContextResources

) {

    fun createSeparator(): CellDescription {

        // Only the left padding is set, so the line starts 72dp in from the left while the right
        // side keeps no padding.
        val cellDecoration =
            CompositeCellDecoration(
                listOf(
                    CellPaddingDecoration(
                        leftPadding = R.dimen.margin_72dp
                    ),
                    CellBackgroundDecoration(
                        ColoredBackgroundSetter(
                            ColorProvider.FromResource(R.color.white)
                        )
                    )
                )
            )

        // Height and color are read through ContextResources each time, so they follow the current
        // resource configuration.
        val separatorHeight =
            resourceHelper.getDimensionPixelSize(R.dimen.separator_height_default)

        val separatorColor =
            resourceHelper.getColor(R.color.gg_grey5)

        // Both shadows are disabled, so the model describes a flat gg_grey5 line.
        val separatorModel =
            SeparatorShadowCellModel(
                width = MATCH_PARENT,
                height = separatorHeight,
                enableTopShadow = false,
                enableBottomShadow = false,
                colorInt = separatorColor,
                cellDecoration = cellDecoration
            )

        return CellDescription(SeparatorShadowCellFactory, separatorModel)
    }
}
