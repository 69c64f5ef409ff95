package app.callback;

import app.sellerio.SellerRateCallback;

/**
 * What the main activity does for the order confirmation to rate the seller of the sale.
 */
public interface RateAndCommentListener {
    void openRateAndComment(int saleId, SellerRateCallback callback);
}
