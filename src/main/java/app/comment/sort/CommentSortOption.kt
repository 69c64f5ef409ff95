/*
 * Lists the comment sort orders, each paired with its title string resource.
 */
package app.comment.sort

import androidx.annotation.StringRes
import com.elrino.R

enum class CommentSortOption(@StringRes val titleId: Int) {
    NEWEST(R.string.comment_sort_new_to_old),
    OLDEST(R.string.comment_sort_old_to_new)
}
