package formatter

import android.content.res.Resources
import com.elrino.R
import com.elrino.base.GGMainApplication

/**
 * Texts of the sale-area filter. The filter value has three states: null is all areas, false is
 * domestic and true is international products; the options list follows that order.
 */
object SearchValueFormatter {

    fun saleAreaOptions(): List<String> = listOf(null, false, true).map { toSelectedText(it) }

    /**
     * Maps a position in saleAreaOptions back to the filter value.
     */
    fun toBooleanFilter(index: Int): Boolean? = when (index) {
        1 -> false
        2 -> true
        else -> null
    }

    fun toSelectedText(international: Boolean?): String = when (international) {
        null -> resources.getString(R.string.all)
        true -> resources.getString(R.string.search_filter_international_products)
        false -> resources.getString(R.string.search_filter_domestic_products)
    }

    fun formatSaleArea(international: Boolean): String = toSelectedText(international)

    private val resources: Resources
        get() = GGMainApplication.mAppContext.resources
}
