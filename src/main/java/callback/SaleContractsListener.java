package callback;

import app.elmemex.PaymentFormState;

/**
 * What the main activity does for the screens that hold it as a SaleContractsListener.
 */
public interface SaleContractsListener {
    void openSaleContracts(PaymentFormState saleContractsData);
}
