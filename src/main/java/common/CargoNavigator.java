package common;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the sale form detail to open the cargo info step.
 */
public interface CargoNavigator {
    void openCargoInfo(ProductFormState formData, int categoryIndex);
}
