package app.validation;

import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.shopping.WatchList;

public class WatchListModel {

    /**
     * Sets err 5 when the product id is 0 and otherwise leaves the model untouched. The model must
     * be a WatchList.
     */
    public void validate(BaseModel model) {
        WatchList watchList = (WatchList) model;
        if (watchList.getProductId() == 0) {
            model.setErr(5);
            model.setMsg("Ürün id 0 olamaz.");
        }
    }
}
