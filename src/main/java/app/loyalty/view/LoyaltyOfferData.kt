/*
 * Offer section model; a click passes the offer's deepLink to onClickOffer, ignoring the View.
 */
package app.loyalty.view

import android.view.View
import com.v2.ui.loyalty.model.LoyaltyInfo

data class LoyaltyOfferData(
    val offerInfo: LoyaltyInfo,
    val onClickOffer: (String) -> Unit
) {
    fun onOfferClicked(view: View) {
        onClickOffer.invoke(offerInfo.deepLink)
    }
}
