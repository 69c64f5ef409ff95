package app.checkout;

import service.ServiceFailure;

/**
 * PaymentManager tells the basket editor the results of its basket requests through this.
 */
public interface BasketViewListener {
    void onBasketError(ServiceFailure fail);

    void onBasketChanged();

    void onBasketConfirmed();
}
