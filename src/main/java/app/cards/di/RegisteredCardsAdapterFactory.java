/*
 * Creates a new cards mapper from a CardValidator on every get call, with the validator fetched
 * from its provider at that moment.
 */
package app.cards.di;

import app.provider.module.CardValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredCardsAdapterFactory implements Factory<MasterPassCardsMapper> {
  private final Provider<CardValidator> clientProvider;

  public RegisteredCardsAdapterFactory(Provider<CardValidator> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static RegisteredCardsAdapterFactory create(Provider<CardValidator> clientProvider) {
    return new RegisteredCardsAdapterFactory(clientProvider);
  }

  public static MasterPassCardsMapper newInstance(CardValidator client) {
    // This is a direct constructor call, so no module method or null check is involved.
    return new MasterPassCardsMapper(client);
  }

  @Override
  public MasterPassCardsMapper get() {
    return newInstance(clientProvider.get());
  }
}
