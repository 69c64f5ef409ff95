package callback;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the screens that hold it as a SaleCategoryListener.
 */
public interface SaleCategoryListener {
    void openSaleCategorySelection(ProductFormState saleFormData, int position, int categoryIndex);
}
