/*
 * Dagger factory for VerifyPasswordUseCase. get creates it around an AuthRepository, then hands it
 * an InitUseCase as its request and a NavigationManager as its dispatcher through
 * RequestResponseInjector. Each call resolves the three providers again and returns a new
 * instance.
 */
package app.factory2;

import app.NavigationManager;

import auth2.AuthRepository;

import dagger.internal.Factory;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import javax.inject.Provider;

public final class ClientFactory implements Factory<VerifyPasswordUseCase> {

  private final Provider<AuthRepository> dataSourceProvider;
  private final Provider<InitUseCase> clientProvider;
  private final Provider<NavigationManager> schedulerProvider;

  public ClientFactory(Provider<AuthRepository> dataSourceProvider,
      Provider<InitUseCase> clientProvider,
      Provider<NavigationManager> schedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ClientFactory create(Provider<AuthRepository> dataSourceProvider,
      Provider<InitUseCase> clientProvider,
      Provider<NavigationManager> schedulerProvider) {
    return new ClientFactory(dataSourceProvider, clientProvider, schedulerProvider);
  }

  /**
   * Static entry for constructor injection only. It skips both injector steps that get performs
   * afterwards.
   */
  public static VerifyPasswordUseCase createService(AuthRepository dataSource) {
    return new VerifyPasswordUseCase(dataSource);
  }

  @Override
  public VerifyPasswordUseCase get() {
    // Creation comes first because both inject calls need the finished instance to write into.
    VerifyPasswordUseCase instance = createService(dataSourceProvider.get());
    RequestResponseInjector.injectRequest(instance, clientProvider.get());
    RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
    return instance;
  }
}
