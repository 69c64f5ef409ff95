/*
 * Builds an UnreadCountViewModel in two steps. It first constructs the view model with a
 * GetConversationUnreadCountUseCase, then passes it and a NavigationManager to
 * Injector.injectMembers. Both providers are resolved again on every get(), so each call yields a
 * new view model.
 */
package app.messaging.module;

import app.NavigationManager;

import app.base.Injector;

import app.messaging.usecase.GetConversationUnreadCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<UnreadCountViewModel> {
  private final Provider<GetConversationUnreadCountUseCase> tabPresenterProvider;

  private final Provider<NavigationManager> userSessionProvider;

  public PresenterFactory(
      Provider<GetConversationUnreadCountUseCase> tabPresenterProvider,
      Provider<NavigationManager> userSessionProvider) {
    this.tabPresenterProvider = tabPresenterProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UnreadCountViewModel get() {
    // The instance has to exist before injectMembers can fill it. newInstance alone leaves out
    // that second step.
    UnreadCountViewModel instance = newInstance(tabPresenterProvider.get());
    Injector.injectMembers(instance, userSessionProvider.get());
    return instance;
  }

  public static PresenterFactory create(
      Provider<GetConversationUnreadCountUseCase> tabPresenterProvider,
      Provider<NavigationManager> userSessionProvider) {
    return new PresenterFactory(tabPresenterProvider, userSessionProvider);
  }

  public static UnreadCountViewModel newInstance(GetConversationUnreadCountUseCase tabPresenter) {
    return new UnreadCountViewModel(tabPresenter);
  }
}
