/*
 * Winner club section model; a click passes winnerClubInfo's deepLink to onClick, ignoring the
 * View.
 */
package app.loyalty.view

import android.view.View
import com.v2.ui.loyalty.model.LoyaltyInfo

data class WinnerClubData(
    val winnerClubInfo: LoyaltyInfo,
    val onClick: (String) -> Unit
) {
    fun onWinnerClicked(view: View) {
        onClick.invoke(winnerClubInfo.deepLink)
    }
}
