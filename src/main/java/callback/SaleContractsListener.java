package callback;

import data.SaleContractsData;

/**
 * What the main activity does for the screens that hold it as a SaleContractsListener.
 */
public interface SaleContractsListener {
    void openSaleContracts(SaleContractsData saleContractsData);
}
