package app.paymentmethod;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentmethod.PaymentMethod;

public class PaymentMethodModel {

    /**
     * Sets err 5 when the order code is 0 and otherwise leaves the model untouched. The model must
     * be a PaymentMethod.
     */
    public void validate(BaseModel model) {
        PaymentMethod paymentMethod = (PaymentMethod) model;
        if (paymentMethod.getOrderCode() == 0) {
            model.setErr(5);
            model.setMsg("Order code 0 olamaz.");
        }
    }
}
