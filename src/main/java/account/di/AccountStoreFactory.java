/*
 * Creates CreateOrUpdateCollectionUseCase instances for Dagger by wrapping the
 * CollectionRepository from source in a new use case. It then sets the request and dispatcher
 * members from the InitUseCase and NavigationManager providers. Nothing is cached, so two get()
 * calls return two distinct objects.
 */
package account.di;

import adapter2.CollectionRepository;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AccountStoreFactory implements Factory<CreateOrUpdateCollectionUseCase> {
  private final Provider<CollectionRepository> source;
  private final Provider<InitUseCase> tracker;
  /**
   * The field named repository holds the NavigationManager provider used for injectDispatcher.
   */
  private final Provider<NavigationManager> repository;

  public AccountStoreFactory(
      Provider<CollectionRepository> source,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) {
    this.source = source;
    this.tracker = tracker;
    this.repository = repository;
  }

  /**
   * Equivalent to the constructor. The providers are stored untouched, so no dependency is
   * resolved before get().
   */
  public static AccountStoreFactory create(
      Provider<CollectionRepository> source,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) { return new AccountStoreFactory(source, tracker, repository); }

  public static CreateOrUpdateCollectionUseCase newInstance(CollectionRepository source) {
    return new CreateOrUpdateCollectionUseCase(source);
  }

  @Override
  public CreateOrUpdateCollectionUseCase get() {
    CreateOrUpdateCollectionUseCase instance = newInstance(source.get());
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
