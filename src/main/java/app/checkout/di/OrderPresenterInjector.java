/*
 * Attaches a PaymentMethodSwitcher by calling the repository's attachSelectionManager method, not
 * by writing a field.
 */
package app.checkout.di;

import app.payment.prepayment.PaymentMethodSwitcher;

public final class OrderPresenterInjector {
  public static void injectPresenter(CreditCardRepository instance,
      PaymentMethodSwitcher presenter) {
    instance.attachSelectionManager(presenter);
  }
}
