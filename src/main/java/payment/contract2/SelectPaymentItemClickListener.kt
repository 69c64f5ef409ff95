package payment.contract2

import androidx.lifecycle.y_2
import app.ClickAction
import payment.model.PaymentItem

class SelectPaymentItemClickListener(
    private val paymentItem: PaymentItem,
    private val selectedItemIdLiveData: y_2<Long>) : ClickAction{

    override fun onClick() {
        // If the current value already equals this item's order item id, null is passed. Otherwise
        // the id is passed, so repeated clicks alternate.
        selectedItemIdLiveData.getValue().run {
            selectedItemIdLiveData.setValue(when {
                this == null ||this != paymentItem.orderItemId -> paymentItem.orderItemId
                else -> null
            })
        }
    }
}
