/*
 * Carries a sale code, product id and rating fixed at construction, plus a confirmed flag that
 * starts false and is the only value that can change afterwards. DeepLinkHandler takes it as the
 * payload for FRAGMENT_SALECONTRACT.
 */
package app.elmemex;

public class SaleAgreementData {

    private int rating;
    private int productId;
    private String saleCode;
    private boolean confirmed = false;

    public SaleAgreementData(String saleCode, int productId, int rating) {
        this.saleCode = saleCode;
        this.productId = productId;
        this.rating = rating;
    }

    public int getRating() {
        return rating;
    }

    public int getProductId() {
        return productId;
    }

    public String getSaleCode() {
        return saleCode;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
