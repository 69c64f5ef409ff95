package account.di;

import adapter2.CollectionRepository;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;

import o00.a_2;

@SuppressWarnings("WeakerAccess")
public final class AccountStoreFactory implements d_2<CreateOrUpdateCollectionUseCase> {
  private final a_2<CollectionRepository> source;
  private final a_2<InitUseCase> tracker;
  private final a_2<NavigationManager> repository;

  public AccountStoreFactory(
      a_2<CollectionRepository> source,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) {
    this.source = source;
    this.tracker = tracker;
    this.repository = repository;
  }

  public static AccountStoreFactory create(
      a_2<CollectionRepository> source,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) { return new AccountStoreFactory(source, tracker, repository); }

  public static CreateOrUpdateCollectionUseCase newInstance(CollectionRepository source) {
    return new CreateOrUpdateCollectionUseCase(source);
  }

  @Override
  public CreateOrUpdateCollectionUseCase get() {
    // The constructor sees only the CollectionRepository. Request and dispatcher are set after it
    // returns and before the instance leaves this method.
    CreateOrUpdateCollectionUseCase instance = newInstance(source.get());
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
