/*
 * Exposes promotion data from the order-info result as view data, and shows promotion info in a
 * dialog on the main activity.
 */
package checkout.payment

import app.DialogHelper
import app.ResultState
import app.payment.dto.OrderInfoRequest
import com.elrino.R
import com.elrino.view.GGMainActivity
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.ui.productdetail.discount.PromotionViewData
import datasource.UseCaseController
import extensions.mapLiveData
import extensions.mapWithDefault

class PromotionViewModel(
    orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val mainActivity: GGMainActivity,
    private val dialogHelper: DialogHelper,
    private val promotionViewDataCreator: PromotionViewData.PromotionViewDataCreator
) {

    private val promotion =
        orderInfoResource.result
            .mapWithDefault {
                // Any result other than Success, or a response without promotion info, leaves the
                // promotion null.
                when(it) {
                    is ResultState.Success -> it.data?.promotionInfo
                    else -> null
                }
            }

    val promotionViewData = promotion.mapLiveData {
        // Only a multiple-price promotion with a title produces view data; without one, the output
        // is null.
        when(it.multiplePricePromotionWithTitle) {
            null -> null
            else -> promotionViewDataCreator.create(it.multiplePricePromotionWithTitle)
        }
    }

    fun showInfo(info: String) {
        // The dialog title is always the campaign info string, and only the message changes.
        dialogHelper.showInfoDialog(mainActivity) {
            setTitle(R.string.campaign_info_title)
            setMessage(info)
        }
    }

}
