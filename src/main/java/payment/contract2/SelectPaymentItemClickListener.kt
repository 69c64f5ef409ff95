/*
 * Toggles selection of a payment item. A click stores its orderItemId, and a click on the already
 * selected item clears the stored id to null.
 */
package payment.contract2

import androidx.lifecycle.MutableLiveData
import app.ClickAction
import payment.model.PaymentItem

class SelectPaymentItemClickListener(
    private val paymentItem: PaymentItem,
    private val selectedItemIdLiveData: MutableLiveData<Long>) : ClickAction{

    override fun onClick() {
        selectedItemIdLiveData.getValue().run {
            selectedItemIdLiveData.setValue(when {
                this == null ||this != paymentItem.orderItemId -> paymentItem.orderItemId
                else -> null
            })
        }
    }
}
