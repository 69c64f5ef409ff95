/*
 * Creates GuestRegisterUseCase instances: get builds one from the auth repository and API client
 * providers. It then injects an InitUseCase and a NavigationManager into it through
 * RequestResponseInjector. These two are set only after construction, so newInstance on its own
 * yields an object without them.
 */
package app.di.core;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import auth2.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<GuestRegisterUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<InitUseCase> initUseCaseProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ViewModelFactoryProvider(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<InitUseCase> initUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static ViewModelFactoryProvider create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<InitUseCase> initUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ViewModelFactoryProvider(authRepositoryProvider, apiClientProvider, initUseCaseProvider, navigationManagerProvider);
  }

  /**
   * Takes only the two constructor arguments; the InitUseCase and NavigationManager have to be
   * injected separately afterwards.
   */
  public static GuestRegisterUseCase newInstance(AuthRepository authRepository, ApiClient apiClient) {
    return new GuestRegisterUseCase(authRepository, apiClient);
  }

  @Override
  public GuestRegisterUseCase get() {
    GuestRegisterUseCase instance = newInstance(authRepositoryProvider.get(), apiClientProvider.get());
    // injectRequest receives the InitUseCase and injectDispatcher receives the NavigationManager,
    // each fetched from its provider during this call.
    RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
    RequestResponseInjector.injectDispatcher(instance, navigationManagerProvider.get());
    return instance;
  }
}
