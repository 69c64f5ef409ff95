/*
 * Registers the comment sort checkbox layout under list view type 17.
 */
package comments.sort

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CommentSortCheckboxCellType : CellType {
    override val viewType = 17
    override val layoutId = R.layout.cell_comment_sort_checkbox
}
