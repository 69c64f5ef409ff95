/*
 * Routes a sale action code to a cancel, refund or refund-detail screen. navigate maps the code to
 * an ActionType and calls the matching open method. Each open method reads
 * AppConfig.isNewOrderFlowEnabled and takes one of two paths. In the new flow it builds a data
 * object from boughtItem fields and the code and shows a fragment in the current tab. Otherwise it
 * calls an older newInstance helper with the activity.
 */
package order.action

import app.elmemex.BoughtItemSummary
import app.config.features.AppConfig
import com.elrino.view.profile.CancelSaleFormFragment
import com.elrino.view.profile.FeedbackFragment
import com.elrino.view.profile.RemandedCargoInfo
import com.obvevex.connection.responseclasses.ClsBoughtItem
import com.obvevex.connection.responseclasses.ClsSoldItem
import com.v2.base.GGBaseActivity
import com.v2.order.cancel.CancelType
import com.v2.order.cancel.OrderCancelFragment
import com.v2.order.cancel.OrderCancelFragmentData
import com.v2.order.refund.detail.OrderRefundDetailFragment
import com.v2.order.refund.detail.OrderRefundDetailFragmentData
import com.v2.order.refund.main.OrderRefundFragment
import com.v2.order.refund.main.OrderRefundFragmentData

class OrderActionNavigator(
    private val ggBaseActivity: GGBaseActivity,
    private val preferencesHelper: AppConfig
) {

    /**
     * NONE stands for any unlisted code; navigate does nothing for it.
     */
    enum class ActionType {
        REFUND_DETAIL,
        BEGIN_CANCEL,
        BEGIN_REFUND,
        NONE
    }

    // Maps a sale action code to the flow it starts
    private fun mapActionType(actionCode: Int) = when (actionCode) {
        // Both codes start the cancel flow; mapCancelType later tells them apart, giving
        // INSTANT_REFUND for 1015 and CANCEL for 1014.
        1015, 1014 -> ActionType.BEGIN_CANCEL
        // 1022 and 1017 share the new refund screen, but on the old path 1022 alone opens
        // FeedbackFragment.
        1022 -> ActionType.BEGIN_REFUND
        1017 -> ActionType.BEGIN_REFUND

        1016 -> ActionType.REFUND_DETAIL
        1011 -> ActionType.REFUND_DETAIL
        1019 -> ActionType.REFUND_DETAIL
        else -> ActionType.NONE
    }

    /**
     * Only openCancelFlow calls this, so in practice it sees only 1014 or 1015.
     */
    private fun mapCancelType(actionCode: Int) = when (actionCode) {
        1015 -> CancelType.INSTANT_REFUND
        else -> CancelType.CANCEL
    }

    /**
     * Read on every navigation, not cached, so a config change applies from the next call.
     */
    private fun isRefundFlowEnabled(): Boolean = preferencesHelper.isNewOrderFlowEnabled()


    private fun openRefundFlow(
        boughtItem: ClsBoughtItem,
        actionCode: Int,
        si: ClsSoldItem?,
        listener: CancelSaleFormFragment.CancelSaleSuccessListener?
    ) {

        if (isRefundFlowEnabled()) {

            // The raw code goes in as actionId, so the refund screen can tell 1022 from 1017.
            val data = OrderRefundFragmentData(
                saleCode = boughtItem.saleCode,
                saleId = boughtItem.saleId,
                productId = boughtItem.productId,
                actionId = actionCode
            )

            val fragment = OrderRefundFragment.newInstance(data)
            ggBaseActivity.ggFragmentManager.showFragmentInTab(fragment)

        } else {
            when (actionCode) {
                1022 -> {
                    // Wraps boughtItem in a BoughtItemSummary for the feedback screen; si and
                    // listener are not passed on this path.
                    val bis = BoughtItemSummary()
                    bis.boughtItem = boughtItem
                    FeedbackFragment.newInstance(bis, ggBaseActivity)
                }
                else -> {
                    // 1017 lands here and gets the same form the old cancel flow uses, told apart
                    // only by actionCode.
                    CancelSaleFormFragment.newInstance(si, boughtItem, 2, listener, actionCode, ggBaseActivity)
                }
            }
        }
    }

    private fun openCancelFlow(
        boughtItem: ClsBoughtItem,
        actionCode: Int,
        si: ClsSoldItem?,
        listener: CancelSaleFormFragment.CancelSaleSuccessListener?
    ) {
        if (isRefundFlowEnabled()) {
            // productId is turned into a String here, while the refund data objects take it as is;
            // no saleId or actionId is sent, only the cancel type derived from the code.
            val data = OrderCancelFragmentData(
                saleCode = boughtItem.saleCode,
                productId = boughtItem.productId.toString(),
                cancelType = mapCancelType(actionCode)
            )

            val fragment = OrderCancelFragment.newInstance(data)
            ggBaseActivity.ggFragmentManager.showFragmentInTab(fragment)
        } else {
            CancelSaleFormFragment.newInstance(si, boughtItem, 2, listener, actionCode, ggBaseActivity)
        }
    }

    private fun openRefundDetail(boughtItem: ClsBoughtItem, actionCode: Int, si: ClsSoldItem?) {
        if (isRefundFlowEnabled()) {
            val data = OrderRefundDetailFragmentData(
                saleCode = boughtItem.saleCode,
                saleId = boughtItem.saleId,
                productId = boughtItem.productId,
                actionId = actionCode
            )

            val fragment = OrderRefundDetailFragment.create(data)
            ggBaseActivity.ggFragmentManager.showFragmentInTab(fragment)

        } else {
            // The old detail screen receives boughtItem, the literal 2 and the code.
            RemandedCargoInfo.newInstance(boughtItem, 2, actionCode, ggBaseActivity)
        }
    }


    fun navigate(
        boughtItem: ClsBoughtItem,
        actionCode: Int,
        si: ClsSoldItem?,
        listener: CancelSaleFormFragment.CancelSaleSuccessListener?
    ) {
        // Example: 1019 maps to REFUND_DETAIL and reaches openRefundDetail, while an unknown code
        // such as 1000 maps to NONE and nothing opens.
        when (mapActionType(actionCode)) {
            ActionType.BEGIN_CANCEL -> openCancelFlow(boughtItem, actionCode, si, listener)
            ActionType.REFUND_DETAIL -> openRefundDetail(boughtItem, actionCode, si)
            ActionType.BEGIN_REFUND -> openRefundFlow(boughtItem, actionCode, si, listener)
            else -> {}
        }
    }

}
