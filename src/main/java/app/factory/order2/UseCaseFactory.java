/*
 * Creates a DeleteCreditCardUseCase in two stages. First, the constructor takes the delete
 * repository, the CreditCardRepository and the CardReporter. Then RequestResponseInjector sets an
 * InitUseCase and a NavigationManager on the new object. get() runs both stages, while the static
 * provide method performs only the first.
 */
package app.factory.order2;

import app.NavigationManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import app.profile.cards.CardReporter;
import savedcards2.CreditCardRepository;

public final class UseCaseFactory implements Factory<DeleteCreditCardUseCase> {
  private final Provider<DeleteCreditCardRepository> sessionProvider;

  private final Provider<CreditCardRepository> repositoryProvider;

  private final Provider<CardReporter> mapperProvider;

  /**
   * Used only in get(), for injection after construction, not as a constructor argument.
   */
  private final Provider<InitUseCase> clientProvider;

  private final Provider<NavigationManager> schedulerProvider;

  public UseCaseFactory(Provider<DeleteCreditCardRepository> sessionProvider,
      Provider<CreditCardRepository> repositoryProvider, Provider<CardReporter> mapperProvider,
      Provider<InitUseCase> clientProvider, Provider<NavigationManager> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static UseCaseFactory create(Provider<DeleteCreditCardRepository> sessionProvider,
      Provider<CreditCardRepository> repositoryProvider, Provider<CardReporter> mapperProvider,
      Provider<InitUseCase> clientProvider, Provider<NavigationManager> schedulerProvider) {
    return new UseCaseFactory(sessionProvider, repositoryProvider, mapperProvider, clientProvider,
        schedulerProvider);
  }

  /**
   * Callers of this method directly get an object on which neither injectRequest nor
   * injectDispatcher has run.
   */
  public static DeleteCreditCardUseCase provide(
      DeleteCreditCardRepository deleteCreditCardRepository,
      CreditCardRepository creditCardRepository, CardReporter cardAnalyticsInfoHelper) {
    return new DeleteCreditCardUseCase(deleteCreditCardRepository, creditCardRepository,
        cardAnalyticsInfoHelper);
  }

  @Override
  public DeleteCreditCardUseCase get() {
    final DeleteCreditCardUseCase result = provide(sessionProvider.get(), repositoryProvider.get(),
        mapperProvider.get());
    // Injection follows construction because these values are not constructor parameters; the
    // object is returned only after both injections have been applied.
    RequestResponseInjector.injectRequest(result, clientProvider.get());
    RequestResponseInjector.injectDispatcher(result, schedulerProvider.get());
    return result;
  }
}
