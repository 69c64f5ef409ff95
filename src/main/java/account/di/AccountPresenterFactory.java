/*
 * Produces an AddProductCollectionUseCase. The CollectionRepository from source goes into the
 * constructor, and RequestResponseInjector's injectRequest and injectDispatcher then push in the
 * InitUseCase and the NavigationManager. The factory keeps only its three providers and creates a
 * new use case on each get().
 */
package account.di;

import adapter2.CollectionRepository;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AccountPresenterFactory implements Factory<AddProductCollectionUseCase> {
  private final Provider<CollectionRepository> source;
  private final Provider<InitUseCase> tracker;
  private final Provider<NavigationManager> repository;

  public AccountPresenterFactory(
      Provider<CollectionRepository> source,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) {
    this.source = source;
    this.tracker = tracker;
    this.repository = repository;
  }

  public static AccountPresenterFactory create(
      Provider<CollectionRepository> source,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) { return new AccountPresenterFactory(source, tracker, repository); }

  /**
   * Runs the constructor alone, so an object built through this method lacks the two members that
   * get() injects afterwards.
   */
  public static AddProductCollectionUseCase newInstance(CollectionRepository source) {
    return new AddProductCollectionUseCase(source);
  }

  @Override
  public AddProductCollectionUseCase get() {
    AddProductCollectionUseCase instance = newInstance(source.get());
    // tracker supplies the InitUseCase for the request member.
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
