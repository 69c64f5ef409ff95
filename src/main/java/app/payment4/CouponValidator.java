/*
 * Checks a DiscountCoupons model in place and writes an error code and message onto the model. An
 * order code of 0 yields error 5. Otherwise a null payment method yields error 7, and a passing
 * model is left unchanged.
 */
package app.payment4;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.payment.DiscountCoupons;

public class CouponValidator{

    public void validate(BaseModel model) {
        DiscountCoupons coupons = (DiscountCoupons) model;
        if(coupons.getOrderCode() == 0){
            model.setErr(5);
            model.setMsg("Order code 0 olamaz.");
        }
        else if(coupons.getPaymentMethod() == null){
            model.setErr(7);
            model.setMsg("Odeme tipi null olamaz.");
        }


    }
}
