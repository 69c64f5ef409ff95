/*
 * Uses the comments dialog fragment's userName as the title text.
 */
package seltalia

import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment

class SeltaLiaTitleProvider {

    fun getTitle(fragment: SellerReceivedCommentsDialogFragment): String {
        return fragment.userName
    }
}
