/*
 * Gives a sort sheet its live selection, starting at the code the sheet already holds.
 */
package commentfilter

import androidx.lifecycle.MutableLiveData
import com.v2.ui.productdetail.reviewsview.commentsorting.selection.BottomCommentSortSelectionFragment

object CommentSortLiveDataProvider {

    /**
     * Each call builds a new live data object, seeded with the fragment's current sort code.
     */
    fun createCommentSortLiveData(fragment: BottomCommentSortSelectionFragment): MutableLiveData<String> =
        MutableLiveData(fragment.currentSortCode)
}
