package callback;

import com.obvevex.connection.requestclasses.ClsCargoCompanyDetail;
import app.elmemex.ProductFormState;

/**
 * What the main activity does for the screens that hold it as a CargoCompanyListener.
 */
public interface CargoCompanyListener {
    void openCargoCompanyAddNew(ProductFormState prePaymentData, boolean showBasketDialog, boolean fromSaleForm, ClsCargoCompanyDetail clsCargoCompanyDetailEx, int index);
}
