/*
 * Builds the decoration shared by suggestion cells: 16dp of padding on the left and right,
 * combined with a white background into one composite.
 */
package suggest

import com.elrino.R
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration
import app.ColorProvider
import app.ColoredBackgroundSetter

object CellDecorationCreator {

    /**
     * A new composite is built on every call rather than cached, so each cell gets its own
     * instance.
     */
    fun createDecoration(): CellDecoration {

        val marginDecoration =
            CellPaddingDecoration(
                leftPadding = R.dimen.margin_16dp, rightPadding = R.dimen.margin_16dp
            )

        val backgroundSetter =
            ColoredBackgroundSetter(
                ColorProvider.FromResource(R.color.white)
            )

        val cellDecoration =
            CompositeCellDecoration(
                listOf(marginDecoration, CellBackgroundDecoration(backgroundSetter))
            )

        return cellDecoration
    }
}
