package app.order;

import app.api.ApiClient;

import dagger.internal.Factory;

public final class OrderFactoryModule implements Factory<LoginUseCase> {
  // No ApiClient provider is held here; instances are built through provideOrderFilterUseCase.
  @Override
  public LoginUseCase get() {
    // Always throws; obtain instances through provideOrderFilterUseCase, which needs an ApiClient.
    throw new UnsupportedOperationException();
  }

  public static LoginUseCase provideOrderFilterUseCase(ApiClient apiClient) {
    return new LoginUseCase(apiClient);
  }
}
