package account.di;

import adapter2.CollectionRepository;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;

import o00.a_2;

@SuppressWarnings("WeakerAccess")
public final class AccountPresenterFactory implements d_2<AddProductCollectionUseCase> {
  private final a_2<CollectionRepository> source;
  private final a_2<InitUseCase> tracker;
  private final a_2<NavigationManager> repository;

  public AccountPresenterFactory(
      a_2<CollectionRepository> source,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) {
    this.source = source;
    this.tracker = tracker;
    this.repository = repository;
  }

  public static AccountPresenterFactory create(
      a_2<CollectionRepository> source,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) { return new AccountPresenterFactory(source, tracker, repository); }

  public static AddProductCollectionUseCase newInstance(CollectionRepository source) {
    return new AddProductCollectionUseCase(source);
  }

  @Override
  public AddProductCollectionUseCase get() {
    // A new use case is built on each call, and both injections finish before it is returned, so
    // callers never get it half set up.
    AddProductCollectionUseCase instance = newInstance(source.get());
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
