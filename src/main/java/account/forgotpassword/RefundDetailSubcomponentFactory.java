package account.forgotpassword;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import auth2.AuthRepository;
import gz.d_2;
import o00.a_2;

/**
 * Builds a ForgotPasswordUseCase from an AuthRepository. It then sets the use case's request and
 * dispatcher members. Each get() calls the constructor, so every call returns a new instance.
 */
public final class RefundDetailSubcomponentFactory implements d_2<ForgotPasswordUseCase> {
  private final a_2<AuthRepository> authRepositoryProvider;

  private final a_2<InitUseCase> initUseCaseProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  public RefundDetailSubcomponentFactory(a_2<AuthRepository> authRepositoryProvider,
      a_2<InitUseCase> initUseCaseProvider,
      a_2<NavigationManager> navigationManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static RefundDetailSubcomponentFactory create(
      a_2<AuthRepository> authRepositoryProvider,
      a_2<InitUseCase> initUseCaseProvider,
      a_2<NavigationManager> navigationManagerProvider) {
    return new RefundDetailSubcomponentFactory(authRepositoryProvider, initUseCaseProvider, navigationManagerProvider);
  }

  public static ForgotPasswordUseCase provideRefundDetailSubcomponent(
      AuthRepository authRepository) {
    return new ForgotPasswordUseCase(authRepository);
  }

  @Override
  public ForgotPasswordUseCase get() {
    // The inject calls need the finished instance. The constructor takes only the repository, so
    // InitUseCase and NavigationManager reach the use case only through the two calls below.
    ForgotPasswordUseCase instance = provideRefundDetailSubcomponent(authRepositoryProvider.get());
    RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
    RequestResponseInjector.injectDispatcher(instance, navigationManagerProvider.get());
    return instance;
  }
}
