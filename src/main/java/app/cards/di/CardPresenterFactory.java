/*
 * Creates a new CardSelectionController on each get call from a CardValidator and a
 * PaymentRequest, both fetched from their providers at that moment.
 */
package app.cards.di;

import app.checkout.di2.PaymentRequest;
import app.provider.module.CardValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPresenterFactory implements Factory<CardSelectionController> {
  private final Provider<CardValidator> clientProvider;

  private final Provider<PaymentRequest> dataProvider;

  public CardPresenterFactory(Provider<CardValidator> clientProvider,
      Provider<PaymentRequest> dataProvider) {
    this.clientProvider = clientProvider;
    this.dataProvider = dataProvider;
  }

  public static CardPresenterFactory create(Provider<CardValidator> clientProvider,
      Provider<PaymentRequest> dataProvider) {
    return new CardPresenterFactory(clientProvider,dataProvider);
  }

  /**
   * Constructs directly with no module method and no null check, since a constructor call cannot
   * return null.
   */
  public static CardSelectionController newInstance(CardValidator client,
      PaymentRequest data) {
    return new CardSelectionController(client, data);
  }

  @Override
  public CardSelectionController get() {
    // The argument order matches the constructor: validator first, then request.
    return newInstance(clientProvider.get(), dataProvider.get());
  }
}
