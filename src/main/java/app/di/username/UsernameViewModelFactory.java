package app.di.username;

import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment;

import app.KeyboardHelper;
import app.dialog.ContextDialogs;
import user.UserSessionManager;

/**
 * Factory for ChangeUsernameObserver instances.
 */
@SuppressWarnings("all")
public final class UsernameViewModelFactory implements gz.d_2<ChangeUsernameObserver> {
  /**
   * Providers are matched to observer arguments by position only: ContextDialogs,
   * UserSessionManager, KeyboardHelper, then ChangeUsernameFragment.
   */
  private final o00.a_2<ContextDialogs> dataProvider;

  private final o00.a_2<UserSessionManager> repositoryProvider;

  private final o00.a_2<KeyboardHelper> contextProvider;

  private final o00.a_2<ChangeUsernameFragment> fragmentProvider;

  public UsernameViewModelFactory(o00.a_2<ContextDialogs> dataProvider,
      o00.a_2<UserSessionManager> repositoryProvider, o00.a_2<KeyboardHelper> contextProvider,
      o00.a_2<ChangeUsernameFragment> fragmentProvider) {
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static UsernameViewModelFactory create(o00.a_2<ContextDialogs> dataProvider,
      o00.a_2<UserSessionManager> repositoryProvider, o00.a_2<KeyboardHelper> contextProvider,
      o00.a_2<ChangeUsernameFragment> fragmentProvider) {
    return new UsernameViewModelFactory(dataProvider, repositoryProvider, contextProvider, fragmentProvider);
  }

  /**
   * Argument order must match the ChangeUsernameObserver constructor; the four types differ, so a
   * swap fails to compile.
   */
  public static ChangeUsernameObserver wrap(ContextDialogs data, UserSessionManager repository,
      KeyboardHelper context, ChangeUsernameFragment fragment) {
    return new ChangeUsernameObserver(data, repository, context, fragment);
  }

  @Override
  public ChangeUsernameObserver get() {
    // Each call builds a new observer bound to whichever fragment the provider returns at that
    // moment, so two calls may hold different fragments.
    return wrap(dataProvider.get(), repositoryProvider.get(), contextProvider.get(),
        fragmentProvider.get());
  }
}
