/*
 * Builds a list decoration from a nullable backend decoration DTO. It collects up to two parts,
 * one for offsets and one for background, and wraps them in a composite. Each converter shown here
 * takes this object as a default constructor argument and calls convert on every cell it maps.
 */
package app.feed.cell

import app.ColorProvider
import app.ColoredBackgroundSetter
import app.DimensionValue
import app.StrokeBackgroundSetter
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration
import com.v2.ui.recyclerview.EmptyCellDecoration

/**
 * Turns the backend's cell decoration (offsets in dp, background colour with an optional stroke) into
 * the list's cell decoration: margins become the item offsets, paddings the child's padding.
 */
object CellDecorationConverter {

    fun convert(decoration: CellDecorationDto?): CellDecoration {
        // A null DTO yields the shared empty decoration, not an empty composite.
        if (decoration == null) return EmptyCellDecoration
        val decorations = mutableListOf<CellDecoration>()
        // Margins and then paddings are passed in left, right, top, bottom order, and all of them
        // are read as dp.
        decoration.offset?.let {
            decorations.add(
                CellPaddingDecoration(
                    it.marginLeft, it.marginRight, it.marginTop, it.marginBottom,
                    it.paddingLeft, it.paddingRight, it.paddingTop, it.paddingBottom,
                    DimensionValue.DP()
                )
            )
        }
        // The background part is added after the padding part, so the composite keeps that order.
        // A present stroke switches to the stroked setter with its own colour, width and top and
        // bottom radii; otherwise only the fill colour is set.
        decoration.background?.let { background ->
            val color = ColorProvider.FromHex(background.hexColor)
            val stroke = background.stroke
            decorations.add(
                CellBackgroundDecoration(
                    if (stroke == null) ColoredBackgroundSetter(color)
                    else StrokeBackgroundSetter(color, ColorProvider.FromHex(stroke.hexColor), stroke.width, stroke.topRadius, stroke.bottomRadius)
                )
            )
        }
        // A non-null DTO with neither offset nor background gives a composite over an empty list,
        // not EmptyCellDecoration.
        return CompositeCellDecoration(decorations)
    }

    /**
     * Lets the object be called like a function, for example CellDecorationConverter(dto), with
     * the same result as convert.
     */
    operator fun invoke(decoration: CellDecorationDto?): CellDecoration = convert(decoration)
}
