package callback;

/**
 * What the main activity does for the screens that hold it as a SaleFormSuccessListener.
 */
public interface SaleFormSuccessListener {
    void openSaleFormSuccess(int saleItemId);
}
