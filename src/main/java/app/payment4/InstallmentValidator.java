/*
 * Checks an Installment model in place: an order code of 0 sets error 5 and a message on the
 * model, and otherwise the model is unchanged.
 */
package app.payment4;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.payment.Installment;

public class InstallmentValidator{

    public void validate(BaseModel model) {
        Installment coupons = (Installment) model;
        if(coupons.getOrderCode() == 0){
            model.setErr(5);
            model.setMsg("Order code 0 olamaz.");
        }
    }
}
