/*
 * Builds a CreditCardListDataSource from a CreditCardRepository, then passes an InitUseCase and a
 * NavigationManager to it through RequestResponseInjector. create keeps three providers. Only the
 * repository reaches the constructor; the other two are handed over after construction in get.
 */
package savedcards2;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenFactory implements Factory<CreditCardListDataSource> {
  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<InitUseCase> initUseCaseProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ScreenFactory(Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<InitUseCase> initUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static ScreenFactory create(Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<InitUseCase> initUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ScreenFactory(creditCardRepositoryProvider, initUseCaseProvider, navigationManagerProvider);
  }

  /**
   * Runs only the constructor. A data source built here has not been given the InitUseCase or
   * NavigationManager that get passes in.
   */
  public static CreditCardListDataSource newInstance(CreditCardRepository creditCardRepository) {
    return new CreditCardListDataSource(creditCardRepository);
  }

  @Override
  public CreditCardListDataSource get() {
    // Construction must come first, because both injector calls need the instance.
    CreditCardListDataSource instance = newInstance(creditCardRepositoryProvider.get());
    // The InitUseCase goes in through injectRequest and the NavigationManager through
    // injectDispatcher. Each provider is asked only at this point.
    RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
    RequestResponseInjector.injectDispatcher(instance, navigationManagerProvider.get());
    return instance;
  }
}
