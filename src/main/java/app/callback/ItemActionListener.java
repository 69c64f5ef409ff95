/*
 * Callback for an action on a ProductFormState, with quantity, selection flag and a SaleUpdater.
 */
package app.callback;

import app.elmemex.ProductFormState;
import callback.SaleUpdater;

public interface ItemActionListener {
    void onItemAction(ProductFormState item, int quantity, boolean isSelected, SaleUpdater action);
}
