/*
 * Turns the shared product-list view model's active filters into chip models: category, seller,
 * each spec value, min and max price, sale area and each average rate type become a chip when set.
 * Every chip is built by createChip, which styles it as selected or unselected, and the finished
 * list is ordered by that selected flag.
 */
package searchfilter2

import androidx.annotation.StringRes
import com.elrino.R
import com.elrino.base.GGMainApplication
import productlist.ProductListViewModel
import progressContainer.DrawableResolver
import searchfilter.ChipCellModel
import searchfilter.SearchFilterChipOffsets
import formatter.SearchValueFormatter
import androidx.core.content.res.ResourcesCompat

object ChipListBuilder {

    /**
     * Selected chips get a transparent icon tint and the search-filter chip icon, while unselected
     * ones switch to the primary text style with a blue tint and no icon set here. textRes
     * defaults to 0 and is paired with value as a format argument for the price chips.
     */
    private fun createChip(
        identifier: String? = null,
        text: String? = null,
        value: Any? = null,
        @StringRes textRes: Int? = 0,
        selected: Boolean = true
    ): ChipCellModel {
        val chip = ChipCellModel(
            textValueResId = textRes,
            textValueFormatArgument = value,
            textStyle = R.style.CaptionSelectedOnSurfaceMediumEmphasisLeft,
            cellDecoration = SearchFilterChipOffsets
        )
        // Identifier and text are assigned only when non-null, so chips built with text = null,
        // such as the price chips, rely on textRes instead.
        identifier?.let { chip.identifier = it }
        text?.let { chip.text.value = it }
        chip.selected = selected
        if (selected) {
            chip.iconColor.value =
                ResourcesCompat.getColor(
                    GGMainApplication.mAppContext.resources, R.color.transparent,
                    GGMainApplication.mAppContext.theme
                )
            chip.icon.value = DrawableResolver.getDrawable(
                GGMainApplication.mAppContext,
                R.drawable.ic_chip_search_filter
            )
        } else {
            chip.textStyle.value = R.style.CaptionPrimaryMediumLeftSelected
            chip.iconColor.value =
                ResourcesCompat.getColor(
                    GGMainApplication.mAppContext.resources, R.color.gg_blue,
                    GGMainApplication.mAppContext.theme
                )
        }
        return chip
    }

    fun buildChipList(searchFilterSharedViewModel: ProductListViewModel): List<ChipCellModel> {
        val chipCells = mutableListOf<ChipCellModel>()
        // Only the category and seller chips take their selected state from the view model; all
        // other chips use createChip's default of true.
        if (searchFilterSharedViewModel.hasSpecificCategory()) {
            chipCells += createChip(
                identifier = "Categories",
                text = searchFilterSharedViewModel.categoryLive.value!!.name,
                selected = searchFilterSharedViewModel.hasActiveSearch()
            )
        }

        if (!searchFilterSharedViewModel.seller.value.isNullOrEmpty()) {
            chipCells += createChip(
                identifier = "Seller",
                text = searchFilterSharedViewModel.seller.value,
                selected = searchFilterSharedViewModel.isNotBusy()
            )
        }
        if (!searchFilterSharedViewModel.specs.value.isNullOrEmpty()) {
            // Identifiers join name and value, e.g. name "Color" and value "Red" give "ColorRed",
            // so each spec value gets its own chip.
            searchFilterSharedViewModel.specs.value!!.forEach {
                chipCells += createChip(identifier = "${it.name}${it.value}", text = it.value)
            }
        }

        if (!searchFilterSharedViewModel.minPrice.value.isNullOrEmpty()) {
            chipCells += createChip(
                identifier = "MinPrice",
                text = null,
                value = searchFilterSharedViewModel.minPrice.value,
                textRes = R.string.search_filter_chip_min
            )
        }
        if (!searchFilterSharedViewModel.maxPrice.value.isNullOrEmpty()) {
            chipCells += createChip(
                identifier = "MaxPrice",
                text = null,
                value = searchFilterSharedViewModel.maxPrice.value,
                textRes = R.string.search_filter_chip_max
            )
        }
        // Any non-null sale-area flag adds a chip, false included; only null skips it.
        searchFilterSharedViewModel.resultsAvailable.value?.let {
            chipCells += createChip(
                identifier = "SaleArea",
                text = SearchValueFormatter.formatSaleArea(it)
            )
        }
        searchFilterSharedViewModel.averageRateTypes?.let {
            chipCells += it.map { entry ->
                createChip(identifier = "${entry.key}${entry.value}", text = entry.value)
            }
        }
        // compareValues orders null before false before true, and sortedWith is stable, so
        // unselected chips come first and each group keeps its insertion order.
        return chipCells.sortedWith(ChipComparator())
    }

    class ChipComparator : Comparator<ChipCellModel> {
        override fun compare(eventA: ChipCellModel?, eventB: ChipCellModel?) =
            compareValues(eventA?.selected, eventB?.selected)
    }
}
