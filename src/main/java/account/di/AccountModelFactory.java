package account.di;

import adapter2.CollectionRepository;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;

import o00.a_2;

@SuppressWarnings("WeakerAccess")
public final class AccountModelFactory implements d_2<GetUserCollectionsUseCase> {
  private final a_2<CollectionRepository> source;
  private final a_2<InitUseCase> tracker;
  private final a_2<NavigationManager> repository;

  public AccountModelFactory(
      a_2<CollectionRepository> source,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) {
    this.source = source;
    this.tracker = tracker;
    this.repository = repository;
  }

  public static AccountModelFactory create(
      a_2<CollectionRepository> source,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) { return new AccountModelFactory(source, tracker, repository); }

  public static GetUserCollectionsUseCase newInstance(CollectionRepository source) {
    return new GetUserCollectionsUseCase(source);
  }

  @Override
  public GetUserCollectionsUseCase get() {
    // Only the CollectionRepository reaches the constructor. The tracker and repository values are
    // injected afterwards, so the constructor must not depend on them.
    GetUserCollectionsUseCase instance = newInstance(source.get());
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
