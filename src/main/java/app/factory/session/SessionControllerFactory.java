/*
 * Creates a ChangePrimaryBankAccountUseCase from a ChangePrimaryBankAccountRepository and a
 * BankAccountRepository, then sets an InitUseCase and a NavigationManager on it through
 * RequestResponseInjector. UseCaseFactory follows the same two-stage pattern. The static provide
 * method covers only construction, so only get() yields a fully injected object.
 */
package app.factory.session;

import app.NavigationManager;
import app.bankinfo.BankAccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

public final class SessionControllerFactory implements Factory<ChangePrimaryBankAccountUseCase> {
  /**
   * Supplies the repository type that ConfigFactory builds.
   */
  private final Provider<ChangePrimaryBankAccountRepository> sessionProvider;

  private final Provider<BankAccountRepository> configProvider;

  private final Provider<InitUseCase> clientProvider;

  private final Provider<NavigationManager> schedulerProvider;

  public SessionControllerFactory(Provider<ChangePrimaryBankAccountRepository> sessionProvider,
      Provider<BankAccountRepository> configProvider, Provider<InitUseCase> clientProvider,
      Provider<NavigationManager> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SessionControllerFactory create(
      Provider<ChangePrimaryBankAccountRepository> sessionProvider,
      Provider<BankAccountRepository> configProvider, Provider<InitUseCase> clientProvider,
      Provider<NavigationManager> schedulerProvider) {
    return new SessionControllerFactory(sessionProvider, configProvider, clientProvider,
        schedulerProvider);
  }

  public static ChangePrimaryBankAccountUseCase provide(
      ChangePrimaryBankAccountRepository sessionRepository,
      BankAccountRepository bankAccountRepository) {
    return new ChangePrimaryBankAccountUseCase(sessionRepository, bankAccountRepository);
  }

  @Override
  public ChangePrimaryBankAccountUseCase get() {
    // The providers for the constructor inputs are resolved before the two injected dependencies.
    final ChangePrimaryBankAccountUseCase result = provide(sessionProvider.get(),
        configProvider.get());
    // Request and dispatcher are injected after the constructor returns; the order of these two
    // calls is fixed here, request first.
    RequestResponseInjector.injectRequest(result, clientProvider.get());
    RequestResponseInjector.injectDispatcher(result, schedulerProvider.get());
    return result;
  }
}
