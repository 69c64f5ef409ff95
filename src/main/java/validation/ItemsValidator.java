package validation;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.shopping.SelectItemsForPayment;

public class ItemsValidator {

    /**
     * Sets err 5 when no product is selected and otherwise leaves the model untouched, as
     * PaymentItemsValidator does for the order code. The model must be a SelectItemsForPayment.
     */
    public void validate(BaseModel model) {
        SelectItemsForPayment selectItems = (SelectItemsForPayment) model;
        if (selectItems.getPlacePaymenProducts() == null || selectItems.getPlacePaymenProducts().isEmpty()) {
            model.setErr(5);
            model.setMsg("Ürün listesi boş olamaz.");
        }
    }
}
