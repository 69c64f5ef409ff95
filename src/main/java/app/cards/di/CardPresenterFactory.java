package app.cards.di;

import app.checkout.di2.PaymentRequest;
import app.provider.module.CardValidator;

import gz.d_2;

import o00.a_2;

/**
 * Builds a CardSelectionController from a validator and the payment request.
 */
public final class CardPresenterFactory implements d_2<CardSelectionController> {
  private final a_2<CardValidator> clientProvider;

  private final a_2<PaymentRequest> dataProvider;

  public CardPresenterFactory(a_2<CardValidator> clientProvider,
      a_2<PaymentRequest> dataProvider) {
    this.clientProvider = clientProvider;
    this.dataProvider = dataProvider;
  }

  public static CardPresenterFactory create(a_2<CardValidator> clientProvider,
      a_2<PaymentRequest> dataProvider) {
    return new CardPresenterFactory(clientProvider,dataProvider);
  }

  public static CardSelectionController newInstance(CardValidator client,
      PaymentRequest data) {
    return new CardSelectionController(client, data);
  }

  @Override
  public CardSelectionController get() {
    return newInstance(clientProvider.get(), dataProvider.get());
  }
}
