package app.password.usecase;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import auth2.AuthRepository;

import gz.d_2;

import o00.a_2;

@SuppressWarnings("WeakerAccess")
public final class BasketPresenterFactory implements d_2<UpdatePasswordUseCase> {
  private final a_2<AuthRepository> api;
  private final a_2<InitUseCase> tracker;
  private final a_2<NavigationManager> repository;

  public BasketPresenterFactory(
      a_2<AuthRepository> api,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) {
    this.api = api;
    this.tracker = tracker;
    this.repository = repository;
  }

  public static BasketPresenterFactory create(
      a_2<AuthRepository> api,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) { return new BasketPresenterFactory(api, tracker, repository); }

  public static UpdatePasswordUseCase newInstance(AuthRepository api) {
    return new UpdatePasswordUseCase(api);
  }

  @Override
  public UpdatePasswordUseCase get() {
    // The constructor runs before both injections, so it cannot rely on the request or dispatcher
    // values being present.
    UpdatePasswordUseCase instance = newInstance(api.get());
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
