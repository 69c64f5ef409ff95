package app.validation;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.shopping.RemoveFromBasket;

public class RemoveItemModel {

    /**
     * Sets err 5 when the basket id is 0 and otherwise leaves the model untouched. The model must
     * be a RemoveFromBasket.
     */
    public void validate(BaseModel model) {
        RemoveFromBasket removeFromBasket = (RemoveFromBasket) model;
        if (removeFromBasket.getBasketId() == 0) {
            model.setErr(5);
            model.setMsg("Sepet id 0 olamaz.");
        }
    }
}
