/*
 * Callback for a ProductFormState change that carries two int values.
 */
package app.callback;

import app.elmemex.ProductFormState;

public interface PairIntListener {
    void onPairIntChanged(ProductFormState item, int first, int second);
}
