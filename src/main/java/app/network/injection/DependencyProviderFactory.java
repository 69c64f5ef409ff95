package app.network.injection;

import app.api.ApiClient;
import gz.d_2;
import o00.a_2;

/**
 * Every get() asks for an ApiClient and wraps it in a new InitUseCase, so nothing is shared
 * between calls.
 */
public final class DependencyProviderFactory implements d_2<InitUseCase> {
  private final a_2<ApiClient> dependencyProvider;

  public DependencyProviderFactory(a_2<ApiClient> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static DependencyProviderFactory create(a_2<ApiClient> dependencyProvider) {
    return new DependencyProviderFactory(dependencyProvider);
  }

  public static InitUseCase provideInstance(ApiClient apiClient) {
    return new InitUseCase(apiClient);
  }

  @Override
  public InitUseCase get() {
    return provideInstance(dependencyProvider.get());
  }
}
