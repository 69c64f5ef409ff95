/*
 * Presenter contract for the basket payment step: the screen calls it to pick and read a payment
 * method, start the payment flow, report analytics steps, refresh its views and release the
 * presenter in onDestroy.
 */
package app.basket2;

import app.shopping.RequestThrottle;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

public interface PaymentPresenter {
    BasketDialogContainerFragment.ContainerCallback getDialogContainer();

    RequestThrottle getPaymentFlowState();

    void reportStep(int step);

    int getBasketStep();

    void refreshView();

    void setPaymentMethod(PaymentHandler.PaymentMethod2 method);

    PaymentHandler.PaymentMethod2 getSelectedPaymentMethod();

    void startPaymentFlow();

    void showTitle();

    void onDestroy();
}
