/*
 * Sets the fragment's viewModel field, which must be public because the fragment sits in another
 * package.
 */
package app.cards.di;

import com.v2.payment.v2.card.registered.RegisteredCardsFragment;

public final class RegisteredCardsInjector {
  public static void injectPresenter(RegisteredCardsFragment instance,
      RegisteredCardsPresenter presenter) {
    instance.viewModel = presenter;
  }
}
