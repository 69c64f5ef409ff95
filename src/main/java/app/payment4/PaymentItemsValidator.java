/*
 * Checks a PaymentItems model in place: an order code of 0 sets error 5 and a message on the
 * model, and otherwise the model is unchanged.
 */
package app.payment4;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.payment.PaymentItems;

public class PaymentItemsValidator{

    public void validate(BaseModel model) {
        PaymentItems paymentItems = (PaymentItems) model;
        if(paymentItems.getOrderCode() == 0){
            model.setErr(5);
            model.setMsg("Order code 0 olamaz.");
        }
    }
}
