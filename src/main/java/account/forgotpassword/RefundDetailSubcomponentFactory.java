/*
 * Builds a ForgotPasswordUseCase from an AuthRepository, then finishes it with two
 * RequestResponseInjector calls: one takes an InitUseCase and one takes a NavigationManager.
 * create wraps three providers. Each get() asks each provider once, constructs the instance
 * through the static provideRefundDetailSubcomponent, and applies the two injections afterwards,
 * so the object is fully set up only when get() returns.
 */
package account.forgotpassword;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import auth2.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefundDetailSubcomponentFactory implements Factory<ForgotPasswordUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InitUseCase> initUseCaseProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public RefundDetailSubcomponentFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<InitUseCase> initUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static RefundDetailSubcomponentFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InitUseCase> initUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new RefundDetailSubcomponentFactory(authRepositoryProvider, initUseCaseProvider, navigationManagerProvider);
  }

  /**
   * Only constructs the use case, so calling this static method directly skips the two injector
   * steps that get() adds.
   */
  public static ForgotPasswordUseCase provideRefundDetailSubcomponent(
      AuthRepository authRepository) {
    return new ForgotPasswordUseCase(authRepository);
  }

  @Override
  public ForgotPasswordUseCase get() {
    ForgotPasswordUseCase instance = provideRefundDetailSubcomponent(authRepositoryProvider.get());
    // Both injector calls need the built instance, so they must follow construction; the init and
    // navigation providers are asked again on every get().
    RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
    RequestResponseInjector.injectDispatcher(instance, navigationManagerProvider.get());
    return instance;
  }
}
