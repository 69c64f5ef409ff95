/*
 * Builds UpdatePasswordUseCase objects. get() passes the AuthRepository from api to the
 * constructor, then RequestResponseInjector sets the InitUseCase and NavigationManager members on
 * the result. Note that api supplies the AuthRepository, while repository supplies the
 * NavigationManager.
 */
package app.password.usecase;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import auth2.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BasketPresenterFactory implements Factory<UpdatePasswordUseCase> {
  private final Provider<AuthRepository> api;
  private final Provider<InitUseCase> tracker;
  private final Provider<NavigationManager> repository;

  public BasketPresenterFactory(
      Provider<AuthRepository> api,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) {
    this.api = api;
    this.tracker = tracker;
    this.repository = repository;
  }

  public static BasketPresenterFactory create(
      Provider<AuthRepository> api,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) { return new BasketPresenterFactory(api, tracker, repository); }

  public static UpdatePasswordUseCase newInstance(AuthRepository api) {
    return new UpdatePasswordUseCase(api);
  }

  @Override
  public UpdatePasswordUseCase get() {
    // A new UpdatePasswordUseCase is made on each call, and it is returned only after both
    // injections succeed.
    UpdatePasswordUseCase instance = newInstance(api.get());
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
