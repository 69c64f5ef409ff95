package app.validation;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.shopping.ChangeAmount;

public class ChangeAmountModel {

    /**
     * Sets err 5 when the basket id is 0, then err 6 when the new amount is below 1, and otherwise
     * leaves the model untouched. The model must be a ChangeAmount.
     */
    public void validate(BaseModel model) {
        ChangeAmount changeAmount = (ChangeAmount) model;
        if (changeAmount.getBasketId() == 0) {
            model.setErr(5);
            model.setMsg("Sepet id 0 olamaz.");
        } else if (changeAmount.getNewAmount() < 1) {
            model.setErr(6);
            model.setMsg("Adet 1'den az olamaz.");
        }
    }
}
