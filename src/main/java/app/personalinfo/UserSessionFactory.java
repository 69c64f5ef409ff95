package app.personalinfo;

import androidx.lifecycle.LifecycleOwner;

import com.v2.util.UserLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.NavigationManager;

/**
 * Builds a new PersonalInfoNavigator on every get(), from the navigation manager, the LifecycleOwner value
 * and the login manager.
 */
public final class UserSessionFactory implements Factory<PersonalInfoNavigator> {
  private final Provider<NavigationManager> sessionProvider;

  private final Provider<LifecycleOwner> lifecycleProvider;

  private final Provider<UserLoginManager> loginProvider;

  public UserSessionFactory(Provider<NavigationManager> sessionProvider,
      Provider<LifecycleOwner> lifecycleProvider, Provider<UserLoginManager> loginProvider) {
    this.sessionProvider = sessionProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.loginProvider = loginProvider;
  }

  public static UserSessionFactory create(Provider<NavigationManager> sessionProvider,
      Provider<LifecycleOwner> lifecycleProvider, Provider<UserLoginManager> loginProvider) {
    return new UserSessionFactory(sessionProvider, lifecycleProvider, loginProvider);
  }

  /**
   * Argument order matches the PersonalInfoNavigator constructor; the LifecycleOwner value goes in as its
   * activity parameter.
   */
  public static PersonalInfoNavigator provideSession(NavigationManager session,
      LifecycleOwner activity, UserLoginManager loginManager) {
    return new PersonalInfoNavigator(session, activity, loginManager);
  }

  @Override
  public PersonalInfoNavigator get() {
    return provideSession(sessionProvider.get(), lifecycleProvider.get(), loginProvider.get());
  }
}
