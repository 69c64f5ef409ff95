package app.validation;

import com.obvevex.rentalin.shopping.models.BaseModel;

public class ShoppingElmeMex {

    /**
     * A basket request carries no field of its own, so the model is always left untouched.
     */
    public void validate(BaseModel model) {
    }
}
