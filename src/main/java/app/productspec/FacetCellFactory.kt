/*
 * Builds one chip model per facet of a spec, with each chip's text set to the facet value. All
 * chips from one spec share the spec name as their identifier. When sorting is requested, the
 * facets are ordered by value with a Turkish-locale comparator and then reversed.
 */
package app.productspec

import app.TurkishLocale
import androidx.core.content.res.ResourcesCompat
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.obvevex.connection.responseclasses.ClsFacet
import com.obvevex.connection.responseclasses.ClsSpec
import searchfilter.SearchFilterChipOffsets
import searchfilter.ChipCellModel
import textfilter.LocaleSortComparator

object FacetCellFactory {
    fun createFacetCells(spec: ClsSpec, shouldSort: Boolean): MutableList<ChipCellModel> {
        val cells = ArrayList<ChipCellModel>()
        // Sorting works on this copy, so spec.facets keeps its original order.
        val facets = spec.facets.toMutableList()
        if (shouldSort) {
            facets.sortWith(
                LocaleSortComparator<ClsFacet>()
                    .setSelector { it.value }
                    .setLocale(TurkishLocale.locale)
                    .comparator
            )
            // The reverse step makes the final order the opposite of the comparator's order.
            facets.reverse()
        }
        facets.forEach { facet ->
            val chip = ChipCellModel(
                textValue = facet.value,
                textStyle = R.style.CaptionSelectedOnSecondaryHighEmphasisCenter,
                chipIdentifier = spec.name,
                cellDecoration = SearchFilterChipOffsets
            )
            // The colour is resolved for every chip from the global application context, so
            // mAppContext must be set before this runs.
            chip.iconColor
                .setValue(
                    ResourcesCompat.getColor(
                        GGMainApplication.mAppContext.resources,
                        R.color.black_7,
                        GGMainApplication.mAppContext.theme
                    )
                )
            cells.add(chip)
        }
        return cells
    }
}
