package app.payment.factory;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import auth2.AuthRepository;
import gz.d_2;
import o00.a_2;

/**
 * Provider that builds a LoginUseCase from three providers; every get() call yields a new
 * instance.
 */
public final class PaymentStatusFactory implements d_2<LoginUseCase> {
  private final a_2<AuthRepository> dataProvider;

  private final a_2<InitUseCase> configProvider;

  private final a_2<NavigationManager> sessionProvider;

  public PaymentStatusFactory(
      a_2<AuthRepository> dataProvider,
      a_2<InitUseCase> configProvider,
      a_2<NavigationManager> sessionProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  public static PaymentStatusFactory create(
      a_2<AuthRepository> dataProvider,
      a_2<InitUseCase> configProvider,
      a_2<NavigationManager> sessionProvider) {
    return new PaymentStatusFactory(dataProvider, configProvider, sessionProvider);
  }

  public static LoginUseCase newInstance(AuthRepository data) {
    return new LoginUseCase(data);
  }

  @Override
  public LoginUseCase get() {
    // Only the repository goes to the constructor. The other two dependencies are injected
    // afterwards, request first and then dispatcher, and each provider is asked once per instance.
    LoginUseCase instance = newInstance(dataProvider.get());
    RequestResponseInjector.injectRequest(instance, configProvider.get());
    RequestResponseInjector.injectDispatcher(instance, sessionProvider.get());
    return instance;
  }
}
