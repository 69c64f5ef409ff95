package app.orders.di;

/**
 * Told when the user's review of a product was sent, so the screen that opened the review can
 * refresh.
 */
public interface ReviewListener {
    void onReviewMade();
}
