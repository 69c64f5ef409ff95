/*
 * Supplies DeleteCollectionUseCase objects by constructing them with a CollectionRepository and
 * then injecting an InitUseCase and a NavigationManager through RequestResponseInjector. No
 * provider is called until get(), and each call resolves all three anew.
 */
package account.di;

import adapter2.CollectionRepository;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AccountRouterFactory implements Factory<DeleteCollectionUseCase> {
  private final Provider<CollectionRepository> source;
  private final Provider<InitUseCase> tracker;
  private final Provider<NavigationManager> repository;

  public AccountRouterFactory(
      Provider<CollectionRepository> source,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) {
    this.source = source;
    this.tracker = tracker;
    this.repository = repository;
  }

  /**
   * Does the same as the constructor and only stores the providers.
   */
  public static AccountRouterFactory create(
      Provider<CollectionRepository> source,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) { return new AccountRouterFactory(source, tracker, repository); }

  public static DeleteCollectionUseCase newInstance(CollectionRepository source) {
    return new DeleteCollectionUseCase(source);
  }

  @Override
  public DeleteCollectionUseCase get() {
    // Providers are called in the order source, tracker, repository. If any one of them throws,
    // the partly built instance is never returned.
    DeleteCollectionUseCase instance = newInstance(source.get());
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
