/*
 * Derives each display value of a refund detail screen from one response LiveData. Each property
 * maps that response, so a null response gives null in each of them.
 */
package order.refund.detail

import androidx.lifecycle.LiveData
import com.elrino.R
import app.ContextResources
import extensions.mapLiveData
import com.v2.order.refund.detail.model.OrderRefundDetailResponse
import payment.basket.infocell.BasketInfoCellMapper

class RefundDetailRepository(
    response: LiveData<OrderRefundDetailResponse?>,
    refundInfoCellFactory: BasketInfoCellMapper,
    resourceHelper: ContextResources
) {

    val title = response.mapLiveData { it?.refundCode }

    val orderProduct = response.mapLiveData { it?.product }

    val statusText = response.mapLiveData { it?.screenTitle }

    /**
     * A formatted string only when the product has a return code; otherwise null.
     */
    val saleCode = response.mapLiveData { orderRefundDetail ->
        orderRefundDetail?.product?.returnCode?.let { returnCode ->
            resourceHelper.getFormattedString(R.string.sale_or_refund_code, returnCode)
        }
    }

    /**
     * Joins the cargo company names with ", ", so ["A", "B"] becomes "A, B", and an empty list
     * becomes "".
     */
    val reasons = response.mapLiveData { it?.cargoCompanyNames?.joinToString(", ") }

    val cells = response.mapLiveData { response ->
        response?.informationViews?.map { refundInfoCellFactory.createViewItem(it) }
    }

    val refundInfo = response.mapLiveData { it?.firstActionButton }

    val refundAction = response.mapLiveData { it?.secondActionButton }

}
