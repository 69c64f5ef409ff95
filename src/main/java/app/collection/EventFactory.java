/*
 * Dagger factory producing RemoveProductCollectionUseCase. The repository is passed to the
 * constructor, then the InitUseCase and NavigationManager are set through RequestResponseInjector.
 * The providers are read only inside get, so each get call builds a new use case with freshly
 * resolved dependencies.
 */
package app.collection;

import adapter2.CollectionRepository;

import app.NavigationManager;

import dagger.internal.Factory;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import javax.inject.Provider;

public final class EventFactory implements Factory<RemoveProductCollectionUseCase> {

  private final Provider<CollectionRepository> apiSourceProvider;
  private final Provider<InitUseCase> clientProvider;
  private final Provider<NavigationManager> schedulerProvider;

  public EventFactory(Provider<CollectionRepository> apiSourceProvider,
      Provider<InitUseCase> clientProvider,
      Provider<NavigationManager> schedulerProvider) {
    this.apiSourceProvider = apiSourceProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static EventFactory create(Provider<CollectionRepository> apiSourceProvider,
      Provider<InitUseCase> clientProvider,
      Provider<NavigationManager> schedulerProvider) {
    return new EventFactory(apiSourceProvider, clientProvider, schedulerProvider);
  }

  /**
   * Does constructor injection only, so an instance made here alone has neither request nor
   * dispatcher set.
   */
  public static RemoveProductCollectionUseCase createService(CollectionRepository apiSource) {
    return new RemoveProductCollectionUseCase(apiSource);
  }

  @Override
  public RemoveProductCollectionUseCase get() {
    // The instance must exist before the two inject calls can write its request and dispatcher
    // into it.
    RemoveProductCollectionUseCase instance = createService(apiSourceProvider.get());
    RequestResponseInjector.injectRequest(instance, clientProvider.get());
    RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
    return instance;
  }
}
