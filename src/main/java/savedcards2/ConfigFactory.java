/*
 * Builds a CreditCardCellCreator from a DeleteCardHandler through the Dagger Factory contract.
 * create keeps the provider, and each get call asks it for a handler and passes that to
 * newInstance, which runs the constructor.
 */
package savedcards2;

import app.savedcards.di.DeleteCardHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<CreditCardCellCreator> {
  private final Provider<DeleteCardHandler> deleteCardHandlerProvider;

  public ConfigFactory(Provider<DeleteCardHandler> deleteCardHandlerProvider) {
    this.deleteCardHandlerProvider = deleteCardHandlerProvider;
  }

  public static ConfigFactory create(Provider<DeleteCardHandler> deleteCardHandlerProvider) {
    return new ConfigFactory(deleteCardHandlerProvider);
  }

  public static CreditCardCellCreator newInstance(DeleteCardHandler deleteCardHandler) {
    return new CreditCardCellCreator(deleteCardHandler);
  }

  @Override
  public CreditCardCellCreator get() {
    return newInstance(deleteCardHandlerProvider.get());
  }
}
