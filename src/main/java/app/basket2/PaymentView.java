/*
 * Display operations the payment presenter drives; the visibility values arrive as View.VISIBLE or
 * View.GONE.
 */
package app.basket2;

public interface PaymentView {
    void setBkmVisibility(int visibility);

    void setPaypalVisibility(int visibility);

    void setGarantiVisibility(int visibility);

    void hideMessage();

    void showProgress();

    void hideLoading();

    void clearView();
}
