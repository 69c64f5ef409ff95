/*
 * Callback for a ProductFormState change that carries a quantity and three boolean flags.
 */
package app.callback;

import app.elmemex.ProductFormState;

public interface ItemFlagsListener {
    void onItemFlagsChanged(ProductFormState item, int quantity, boolean first, boolean second, boolean third);
}
