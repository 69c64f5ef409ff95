package callback;

/**
 * What the main activity does for the screens that hold it as a SaleAgreementListener.
 */
public interface SaleAgreementListener {
    void openBoughtProductSaleAgreement(String postRequestData, int requestId, int type);
}
