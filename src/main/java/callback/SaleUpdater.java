package callback;

import app.elmemex.ProductFormState;

/**
 * Told when a screen of the sell flow (the photo preview) has changed the product form.
 */
public interface SaleUpdater {
    void onSaleDataUpdated(ProductFormState saleData);
}
