/*
 * Builds a DeleteCreditCardRepository directly from a CreditCardApi taken from its provider, with
 * no module in between.
 */
package app.factory.order2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.savedcards.CreditCardApi;

public final class RepositoryFactory implements Factory<DeleteCreditCardRepository> {
  private final Provider<CreditCardApi> handlerProvider;

  public RepositoryFactory(Provider<CreditCardApi> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static RepositoryFactory create(Provider<CreditCardApi> handlerProvider) {
    return new RepositoryFactory(handlerProvider);
  }

  public static DeleteCreditCardRepository provide(CreditCardApi creditCardApi) {
    // This is a plain constructor call, so unlike the module-backed factories there is no null
    // check.
    return new DeleteCreditCardRepository(creditCardApi);
  }

  @Override
  public DeleteCreditCardRepository get() {
    // Each call constructs a fresh repository; no instance is cached here.
    return provide(handlerProvider.get());
  }
}
