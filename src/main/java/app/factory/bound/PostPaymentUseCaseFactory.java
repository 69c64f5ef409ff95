/*
 * Builds PostPaymentUseCase objects for dependency injection. get() takes a PaymentApi from its
 * provider and builds the use case through createFromDependency. It then hands the new object to
 * RequestResponseInjector, first with an InitUseCase and then with a NavigationManager.
 * Construction has to come first, because both injection calls act on the finished instance.
 */
package app.factory.bound;

import api.PaymentApi;
import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

public final class PostPaymentUseCaseFactory implements dagger.internal.Factory<PostPaymentUseCase> {
  /**
   * Supplies the PaymentApi that becomes the single constructor argument of the use case.
   */
  private final javax.inject.Provider<PaymentApi> presenterProvider;

  private final javax.inject.Provider<InitUseCase> secondaryProvider;

  private final javax.inject.Provider<NavigationManager> repositoryProvider;

  public PostPaymentUseCaseFactory(javax.inject.Provider<PaymentApi> presenterProvider,
      javax.inject.Provider<InitUseCase> secondaryProvider, javax.inject.Provider<NavigationManager> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.secondaryProvider = secondaryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PostPaymentUseCaseFactory create(javax.inject.Provider<PaymentApi> presenterProvider,
      javax.inject.Provider<InitUseCase> secondaryProvider, javax.inject.Provider<NavigationManager> repositoryProvider) {
    return new PostPaymentUseCaseFactory(presenterProvider, secondaryProvider, repositoryProvider);
  }

  /**
   * Constructor-only path: unlike get(), it sets nothing through RequestResponseInjector, so the
   * returned object has no InitUseCase or NavigationManager yet.
   */
  public static PostPaymentUseCase createFromDependency(PaymentApi presenter) {
    return new PostPaymentUseCase(presenter);
  }

  @Override
  public PostPaymentUseCase get() {
    // Every provider is asked again on each call, so this factory keeps nothing between calls and
    // each get() constructs a new use case.
    PostPaymentUseCase instance = createFromDependency(presenterProvider.get());
    RequestResponseInjector.injectRequest(instance, secondaryProvider.get());
    RequestResponseInjector.injectDispatcher(instance, repositoryProvider.get());

    return instance;
  }
}
