/*
 * Padding for search filter chips: it passes the horizontal offset dimension twice, then the
 * vertical offset dimension twice.
 */
package searchfilter

import com.elrino.R
import com.v2.ui.recyclerview.CellPaddingDecoration

object SearchFilterChipOffsets : CellPaddingDecoration(
    R.dimen.search_filter_chip_cell_horizontal_offset,
    R.dimen.search_filter_chip_cell_horizontal_offset,
    R.dimen.search_filter_chip_cell_vertical_offset,
    R.dimen.search_filter_chip_cell_vertical_offset
)
