/*
 * Builds the comment-sort option cells and marks the one whose name matches the sort code as
 * selected. The cells are derived from the shared currentSortCode through mapMutable. A click
 * rebuilds them directly and then emits the chosen code on sortClickEvents.
 */
package app.commentsort

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.comment.sort.CommentSortOptionData
import comments.sort.CommentSortCellMapper
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import extensions.mapMutable

class CommentSortViewModel(private val bottomSelectionCellCreator: CommentSortCellMapper, private val currentSortCode: MutableLiveData<String>): BaseViewModel() {

    private val sortOptions = CommentSortOptionData.getDefaultOptions()
    val sortClickEvents = MutableContent<String>()
    val sortedCells: MutableLiveData<List<CellDescription>?> = currentSortCode.mapMutable { sortCode ->
        bottomSelectionCellCreator.toCells(markSelected(sortCode), ::onCommentSortClicked)
    }

    /**
     * If no option name equals sortCode, every copy has selected set to false.
     */
    private fun markSelected(sortCode: String) = sortOptions.map { it.copy(selected = it.commentSortOption.name == sortCode) }

    private fun onCommentSortClicked(sortCode: String) {
        // currentSortCode is not written here, so only this list reflects the click.
        sortedCells.value = bottomSelectionCellCreator.toCells(markSelected(sortCode), ::onCommentSortClicked)
        sortClickEvents.setValue(sortCode)
    }

}
