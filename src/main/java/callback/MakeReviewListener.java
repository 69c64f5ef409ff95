package callback;

import app.orders.di.ReviewListener;

/**
 * What the main activity does for the screens that hold it as a MakeReviewListener.
 */
public interface MakeReviewListener {
    void openMakeReview(int productID, String sellerId, ReviewListener reviewListener);
}
