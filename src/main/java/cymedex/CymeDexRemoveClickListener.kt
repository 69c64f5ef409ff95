/*
 * On click, asks watchRemoveDataSource to remove the item from the watch list and tracks the
 * removal, but only for the "WatchItems" slider; any other sliderId does nothing.
 */
package cymedex

import app.ClickAction
import app.basket.analytics.BasketReporter
import app.orderhistory.di.TaldeLorBuyLaterRequest
import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse
import com.v2.payment.basket.model.CymeDexItemDto
import datasource.UseCaseController
import datasource.UseCaseRequest

class CymeDexRemoveClickListener(
    private val watchRemoveDataSource: UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>,
    private val cymeDexItemDto: CymeDexItemDto,
    private val basketAnalyticsHelper: BasketReporter,
    private val sliderId: String
) : ClickAction {

    override fun onClick() {
        if ("WatchItems" == sliderId) {
            // The variantId is passed unchanged, so 0 is sent as is rather than mapped to null as
            // the add listener does.
            watchRemoveDataSource.load(
                UseCaseRequest(
                    TaldeLorBuyLaterRequest(
                        cymeDexItemDto.id,
                        cymeDexItemDto.variantId
                    )
                )
            )
            // Tracking happens as soon as the load is requested, not when it completes.
            basketAnalyticsHelper.trackRemoveWatchList()
        }
    }
}
