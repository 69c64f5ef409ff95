/*
 * Maps the facets of a response spec into list cells, giving each one a color swatch drawable, its
 * name, its product count in parentheses and a checked flag taken from the currently selected
 * request specs.
 */
package searchfilter2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.connection.requestclasses.ClsSpec
import com.v2.ui.recyclerview.CellDescription
import valvilor.ValviLorCellModel
import valvilor.ValviLorCellType

object FacetItemMapper {
    fun buildFacetItems(
        list: List<ClsSpec>?,
        selectedSpec: com.obvevex.connection.responseclasses.ClsSpec
    ): List<CellDescription> {
        return selectedSpec.facets.map {
            val foregroundDrawable = createColorDrawable(it.colorCodes)
            // A facet is checked when any selected spec has both the response spec's name and the
            // facet's value; a null list leaves everything unchecked.
            val isSelected = list?.any { spec ->
                selectedSpec.name == spec.name && it.value == spec.value
            } ?: false
            val cellModel = ValviLorCellModel(
                facetColorDrawable = foregroundDrawable,
                facetName = it.value,
                facetProductCount = "(${it.count})",
                isChecked = isSelected
            )
            CellDescription(ValviLorCellType, cellModel)

        }
    }

    /**
     * Returns null for no colors, a flat color for one code and a top-to-bottom gradient for
     * several; an unparseable code is logged with the whole list and reported, and null is
     * returned because the assignment never runs.
     */
    private fun createColorDrawable(colors: List<String>?): Drawable? {
        var foregroundDrawable: Drawable? = null
        try {
            if (colors.isNullOrEmpty()) {
                return foregroundDrawable
            }
            if (colors.size == 1) {
                foregroundDrawable = ColorDrawable(Color.parseColor(colors.first()))
            } else {
                foregroundDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors.map { Color.parseColor(it) }.toIntArray()
                )
            }
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().log("$colors")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return foregroundDrawable
    }
}
