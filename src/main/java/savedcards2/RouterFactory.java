/*
 * Builds a CreditCardRepository around a CreditCardApi through the Dagger Factory contract. create
 * keeps the provider, and each get call asks it for an API and passes that to newInstance, which
 * runs the constructor.
 */
package savedcards2;

import app.savedcards.CreditCardApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouterFactory implements Factory<CreditCardRepository> {
  private final Provider<CreditCardApi> creditCardApiProvider;

  public RouterFactory(Provider<CreditCardApi> creditCardApiProvider) {
    this.creditCardApiProvider = creditCardApiProvider;
  }

  public static RouterFactory create(Provider<CreditCardApi> creditCardApiProvider) {
    return new RouterFactory(creditCardApiProvider);
  }

  public static CreditCardRepository newInstance(CreditCardApi creditCardApi) {
    return new CreditCardRepository(creditCardApi);
  }

  @Override
  public CreditCardRepository get() {
    return newInstance(creditCardApiProvider.get());
  }
}
