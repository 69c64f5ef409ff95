/*
 * Dagger factory that builds an InitUseCase from an ApiClient obtained through a provider.
 */
package app.network.injection;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyProviderFactory implements Factory<InitUseCase> {
  private final Provider<ApiClient> dependencyProvider;

  public DependencyProviderFactory(Provider<ApiClient> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static DependencyProviderFactory create(Provider<ApiClient> dependencyProvider) {
    return new DependencyProviderFactory(dependencyProvider);
  }

  /**
   * Used by get and also callable directly with an ApiClient the caller already holds.
   */
  public static InitUseCase provideInstance(ApiClient apiClient) {
    return new InitUseCase(apiClient);
  }

  /**
   * Resolves the provider on every call and returns a new InitUseCase each time, so nothing is
   * cached here.
   */
  @Override
  public InitUseCase get() {
    return provideInstance(dependencyProvider.get());
  }
}
