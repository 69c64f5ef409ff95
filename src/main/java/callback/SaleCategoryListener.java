package callback;

import data.SaleFormData;

/**
 * What the main activity does for the screens that hold it as a SaleCategoryListener.
 */
public interface SaleCategoryListener {
    void openSaleCategorySelection(SaleFormData saleFormData, int position, int categoryIndex);
}
