package app.cards.di;

import app.provider.module.CardValidator;

import gz.d_2;

import o00.a_2;

/**
 * Builds a MasterPassCardsMapper from a CardValidator alone.
 */
public final class RegisteredCardsAdapterFactory implements d_2<MasterPassCardsMapper> {
  private final a_2<CardValidator> clientProvider;

  public RegisteredCardsAdapterFactory(a_2<CardValidator> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static RegisteredCardsAdapterFactory create(a_2<CardValidator> clientProvider) {
    return new RegisteredCardsAdapterFactory(clientProvider);
  }

  public static MasterPassCardsMapper newInstance(CardValidator client) {
    return new MasterPassCardsMapper(client);
  }

  @Override
  public MasterPassCardsMapper get() {
    return newInstance(clientProvider.get());
  }
}
