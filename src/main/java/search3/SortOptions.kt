/*
 * Lists the sort choices as singleton objects, each pairing a label resource with a two-letter
 * code, and offers two orderings of them. all holds nine options and feeds getCodes. commonSorts
 * holds seven, is used by SortItemFactory to build the picker, and moves NewProductsSort to the
 * end.
 */
package search3

import com.elrino.R

internal object SortOptions {

    /**
     * Both getters build a new list on every access.
     */
    val all: List<SortOption>
        get() = listOf(
            SmartSort,
            NewProductsSort,
            PriceAscendingSort,
            PriceDescendingSort,
            TopRatedSort,
            MostRatedSort,
            BestSellersSort,
            AvailableSort,
            IdentifiedSort
        )

    /**
     * AvailableSort and IdentifiedSort are left out here, so they never get a picker cell.
     */
    val commonSorts: List<SortOption>
        get() = listOf(
            SmartSort,
            PriceAscendingSort,
            PriceDescendingSort,
            TopRatedSort,
            MostRatedSort,
            BestSellersSort,
            NewProductsSort
        )

    /**
     * Codes come out in the order of all, from "BM" through "ID".
     */
    fun getCodes(): List<String> = all.map { it.code }

    object SmartSort : SortOption {
        override val labelResId = R.string.sort_smart
        override val code = "BM"
    }

    object NewProductsSort : SortOption {
        override val labelResId = R.string.sort_new_products

        override val code: String
            get() = "NI"
    }

    object PriceAscendingSort : SortOption {
        override val labelResId = R.string.sort_price_increase
        override val code: String
            get() = "PA"
    }

    object PriceDescendingSort : SortOption {
        override val labelResId = R.string.sort_price_decrease
        override val code: String
            get() = "PD"
    }

    object TopRatedSort : SortOption {
        override val labelResId = R.string.sort_top_rated
        override val code: String
            get() = "TR"
    }

    object MostRatedSort : SortOption {
        override val labelResId = R.string.sort_most_rated
        override val code: String
            get() = "MR"
    }

    object BestSellersSort : SortOption {
        override val labelResId = R.string.sort_best_sellers
        override val code: String
            get() = "BS"
    }

    /**
     * Appears only in all, so SortItemFactory never shows its label.
     */
    object IdentifiedSort : SortOption {
        override val labelResId = 0
        override val code: String
            get() = "ID"
    }

    object AvailableSort : SortOption {
        override val labelResId = 0
        override val code: String
            get() = "IA"
    }
}
