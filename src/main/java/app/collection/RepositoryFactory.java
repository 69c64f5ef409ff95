/*
 * Builds CollectionContentUseCase for Dagger in two stages: constructor injection of the
 * CollectionRepository, then member injection of the InitUseCase and NavigationManager through
 * RequestResponseInjector. Nothing is cached, so every get returns a separate instance.
 */
package app.collection;

import adapter2.CollectionRepository;

import app.NavigationManager;

import dagger.internal.Factory;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<CollectionContentUseCase> {

  private final Provider<CollectionRepository> repositoryProvider;
  private final Provider<InitUseCase> clientProvider;
  private final Provider<NavigationManager> schedulerProvider;

  public RepositoryFactory(Provider<CollectionRepository> repositoryProvider,
      Provider<InitUseCase> clientProvider,
      Provider<NavigationManager> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RepositoryFactory create(Provider<CollectionRepository> repositoryProvider,
      Provider<InitUseCase> clientProvider,
      Provider<NavigationManager> schedulerProvider) {
    return new RepositoryFactory(repositoryProvider, clientProvider, schedulerProvider);
  }

  /**
   * Does the constructor stage only. The request and dispatcher stay unset until get applies the
   * injector.
   */
  public static CollectionContentUseCase createService(CollectionRepository repository) {
    return new CollectionContentUseCase(repository);
  }

  @Override
  public CollectionContentUseCase get() {
    // Providers are resolved here on each call, not in the constructor, so two get calls yield two
    // use cases and ask every provider twice.
    CollectionContentUseCase instance = createService(repositoryProvider.get());
    RequestResponseInjector.injectRequest(instance, clientProvider.get());
    RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
    return instance;
  }
}
