/*
 * Builds ChangeUsernameObserver objects from four parts: a ContextDialogs, a UserSessionManager, a
 * KeyboardHelper and a ChangeUsernameFragment. The constructor and create only keep the providers.
 * Each get() call reads every provider once, left to right, and passes the values to wrap, the one
 * place here that calls the observer's constructor. Every call returns a new observer.
 */
package app.di.username;

import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment;

import app.KeyboardHelper;
import app.dialog.ContextDialogs;
import user.UserSessionManager;

/**
 * Factory for ChangeUsernameObserver instances.
 */
@SuppressWarnings("all")
public final class UsernameViewModelFactory implements dagger.internal.Factory<ChangeUsernameObserver> {
  /**
   * dataProvider yields the ContextDialogs, repositoryProvider the UserSessionManager and
   * contextProvider the KeyboardHelper, matching wrap's data, repository and context parameters in
   * that order.
   */
  private final javax.inject.Provider<ContextDialogs> dataProvider;

  private final javax.inject.Provider<UserSessionManager> repositoryProvider;

  private final javax.inject.Provider<KeyboardHelper> contextProvider;

  /**
   * Read on every get(), so each observer receives whichever fragment this provider returns at
   * that moment.
   */
  private final javax.inject.Provider<ChangeUsernameFragment> fragmentProvider;

  public UsernameViewModelFactory(javax.inject.Provider<ContextDialogs> dataProvider,
      javax.inject.Provider<UserSessionManager> repositoryProvider, javax.inject.Provider<KeyboardHelper> contextProvider,
      javax.inject.Provider<ChangeUsernameFragment> fragmentProvider) {
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static UsernameViewModelFactory create(javax.inject.Provider<ContextDialogs> dataProvider,
      javax.inject.Provider<UserSessionManager> repositoryProvider, javax.inject.Provider<KeyboardHelper> contextProvider,
      javax.inject.Provider<ChangeUsernameFragment> fragmentProvider) {
    return new UsernameViewModelFactory(dataProvider, repositoryProvider, contextProvider, fragmentProvider);
  }

  public static ChangeUsernameObserver wrap(ContextDialogs data, UserSessionManager repository,
      KeyboardHelper context, ChangeUsernameFragment fragment) {
    return new ChangeUsernameObserver(data, repository, context, fragment);
  }

  @Override
  public ChangeUsernameObserver get() {
    return wrap(dataProvider.get(), repositoryProvider.get(), contextProvider.get(),
        fragmentProvider.get());
  }
}
