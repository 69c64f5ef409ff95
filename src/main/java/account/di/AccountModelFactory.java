/*
 * Builds a GetUserCollectionsUseCase for Dagger in two stages. First, get() constructs it around
 * the CollectionRepository from source. Then RequestResponseInjector sets the InitUseCase from
 * tracker and the NavigationManager from repository on the new object. Every get() call makes a
 * fresh instance and asks each provider once.
 */
package account.di;

import adapter2.CollectionRepository;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AccountModelFactory implements Factory<GetUserCollectionsUseCase> {
  private final Provider<CollectionRepository> source;
  private final Provider<InitUseCase> tracker;
  /**
   * Supplies the NavigationManager handed to injectDispatcher, not a repository.
   */
  private final Provider<NavigationManager> repository;

  public AccountModelFactory(
      Provider<CollectionRepository> source,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) {
    this.source = source;
    this.tracker = tracker;
    this.repository = repository;
  }

  public static AccountModelFactory create(
      Provider<CollectionRepository> source,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) { return new AccountModelFactory(source, tracker, repository); }

  public static GetUserCollectionsUseCase newInstance(CollectionRepository source) {
    return new GetUserCollectionsUseCase(source);
  }

  @Override
  public GetUserCollectionsUseCase get() {
    GetUserCollectionsUseCase instance = newInstance(source.get());
    // Members are set after construction, so the constructor never receives these two values.
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
