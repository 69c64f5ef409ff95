/*
 * Produces a new FacebookLoginUseCase on each get(). The AuthRepository goes in through the
 * constructor, and then RequestResponseInjector sets the InitUseCase and the NavigationManager on
 * the built instance. Because those two steps run after construction, the instance is only fully
 * prepared once get() returns.
 */
package app.payment.factory;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import auth2.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BkmExpressPaymentFactory implements Factory<FacebookLoginUseCase> {
  private final Provider<AuthRepository> dataProvider;

  private final Provider<InitUseCase> configProvider;

  private final Provider<NavigationManager> sessionProvider;

  public BkmExpressPaymentFactory(
      Provider<AuthRepository> dataProvider,
      Provider<InitUseCase> configProvider,
      Provider<NavigationManager> sessionProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  public static BkmExpressPaymentFactory create(
      Provider<AuthRepository> dataProvider,
      Provider<InitUseCase> configProvider,
      Provider<NavigationManager> sessionProvider) {
    return new BkmExpressPaymentFactory(dataProvider, configProvider, sessionProvider);
  }

  /**
   * Runs only the constructor; the two RequestResponseInjector steps that get() adds afterward are
   * not applied here.
   */
  public static FacebookLoginUseCase newInstance(AuthRepository data) {
    return new FacebookLoginUseCase(data);
  }

  @Override
  public FacebookLoginUseCase get() {
    // Each provider is queried once per call, in the order repository, InitUseCase,
    // NavigationManager, so new instances share whatever those providers return.
    FacebookLoginUseCase instance = newInstance(dataProvider.get());
    RequestResponseInjector.injectRequest(instance, configProvider.get());
    RequestResponseInjector.injectDispatcher(instance, sessionProvider.get());
    return instance;
  }
}
