/*
 * Maps comment sort options to checkbox list cells in the same order. Each cell gets the option's
 * enum name as the code that the shared click callback receives. A null list yields null rather
 * than an empty list.
 */
package comments.sort

import app.comment.sort.CommentSortOptionData
import com.v2.ui.recyclerview.CellDescription

class CommentSortCellMapper {
    fun toCells(
            list: List<CommentSortOptionData>?,
            clickFunction: (String) -> Unit
    ): List<CellDescription>? =
            list?.map {
                CellDescription(
                        CommentSortCheckboxCellType,
                        CommentSortCheckboxCellModel(
                            code = it.commentSortOption.name,
                            titleId = it.commentSortOption.titleId,
                            selected = it.selected,
                            clickFunction = clickFunction
                        )
                )
            }
}
