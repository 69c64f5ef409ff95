/*
 * A view model that hands requests to open promotion definition on to the navigator, which shows
 * the bottom sheet.
 */
package payment.promotion

import app.base.BaseViewModel

class PromotionDefinePresenter(
    private val promotionDefineNavigator: PromotionDefineNavigator
) : BaseViewModel() {

    fun openPromotionDefine() {
        promotionDefineNavigator.showPromotionDefineSheet()
    }
}
