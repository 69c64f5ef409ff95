/*
 * Turns a CreditCardInputHandler into a CardRepository through CacheModule.provideCardRepository;
 * the handler type is what CardDebitCheckUseCase_Factory builds.
 */
package app.paymentcards;

import app.checkout.di.CardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardRepository_Factory implements Factory<CardRepository> {
  private final CacheModule module;

  /**
   * Read on each get() call and never cached in this class.
   */
  private final javax.inject.Provider<CreditCardInputHandler> provider;

  public CardRepository_Factory(CacheModule module,
      javax.inject.Provider<CreditCardInputHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CardRepository_Factory create(CacheModule module,
      javax.inject.Provider<CreditCardInputHandler> provider) {
    return new CardRepository_Factory(module, provider);
  }

  public static CardRepository provideCardRepository(CacheModule instance,
      CreditCardInputHandler provider) {
    // Fails with NullPointerException when the module returns null, so consumers never receive a
    // null repository from here.
    return Preconditions.checkNotNullFromProvides(instance.provideCardRepository(provider));
  }

  @Override
  public CardRepository get() {
    return provideCardRepository(module, provider.get());
  }
}
