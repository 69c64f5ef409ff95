/*
 * Pairs a comment sort option with its selection state and supplies the default list, in which
 * newest-first is the selected option.
 */
package app.comment.sort

data class CommentSortOptionData(val commentSortOption: CommentSortOption, val selected: Boolean) {
    companion object {
        fun getDefaultOptions(): List<CommentSortOptionData> {
            return listOf(
                CommentSortOptionData(CommentSortOption.NEWEST, true),
                CommentSortOptionData(CommentSortOption.OLDEST, false)
            )
        }
    }
}
