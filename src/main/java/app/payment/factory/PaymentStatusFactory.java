/*
 * Produces a new LoginUseCase on each get(). The AuthRepository goes in through the constructor,
 * and then RequestResponseInjector sets the InitUseCase and the NavigationManager on the built
 * instance. Since injection follows construction, callers should obtain it through get() to
 * receive a complete use case.
 */
package app.payment.factory;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import auth2.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentStatusFactory implements Factory<LoginUseCase> {
  private final Provider<AuthRepository> dataProvider;

  private final Provider<InitUseCase> configProvider;

  private final Provider<NavigationManager> sessionProvider;

  public PaymentStatusFactory(
      Provider<AuthRepository> dataProvider,
      Provider<InitUseCase> configProvider,
      Provider<NavigationManager> sessionProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  public static PaymentStatusFactory create(
      Provider<AuthRepository> dataProvider,
      Provider<InitUseCase> configProvider,
      Provider<NavigationManager> sessionProvider) {
    return new PaymentStatusFactory(dataProvider, configProvider, sessionProvider);
  }

  /**
   * Runs only the constructor; the two RequestResponseInjector steps that get() adds afterward are
   * not applied here.
   */
  public static LoginUseCase newInstance(AuthRepository data) {
    return new LoginUseCase(data);
  }

  @Override
  public LoginUseCase get() {
    // Each provider is queried once per call, in the order repository, InitUseCase,
    // NavigationManager.
    LoginUseCase instance = newInstance(dataProvider.get());
    RequestResponseInjector.injectRequest(instance, configProvider.get());
    RequestResponseInjector.injectDispatcher(instance, sessionProvider.get());
    return instance;
  }
}
