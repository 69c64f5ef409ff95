/*
 * Supplies a fresh BankAccountVerifyNavigator on each get() call. The three stored providers are
 * read in field order, and their values go straight to the static newInstance. Other code can also
 * call newInstance directly with arguments it already holds.
 */
package app.bank.verify;

import androidx.lifecycle.LifecycleOwner;

import app.NavigationManager;

import com.v2.util.UserLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BankAccountVerifyNavigator through its constructor from a NavigationManager, a LifecycleOwner value
 * and a UserLoginManager. No injection follows construction.
 */
public final class SessionStateFactory implements Factory<BankAccountVerifyNavigator> {
  private final Provider<NavigationManager> dispatcherProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<UserLoginManager> userLoginManagerProvider;

  public SessionStateFactory(Provider<NavigationManager> dispatcherProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.userLoginManagerProvider = userLoginManagerProvider;
  }

  /**
   * Same as the constructor: the providers are only stored, and none is resolved until get() runs.
   */
  public static SessionStateFactory create(Provider<NavigationManager> dispatcherProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<UserLoginManager> userLoginManagerProvider) {
    return new SessionStateFactory(dispatcherProvider, lifecycleOwnerProvider, userLoginManagerProvider);
  }

  public static BankAccountVerifyNavigator newInstance(NavigationManager fragmentManager, LifecycleOwner lifecycleOwner,
      UserLoginManager networker) {
    return new BankAccountVerifyNavigator(fragmentManager, lifecycleOwner, networker);
  }

  @Override
  public BankAccountVerifyNavigator get() {
    // Each call resolves every provider again, so whether navigators share these three arguments
    // depends on how those providers are bound. Nothing is cached here.
    return newInstance(dispatcherProvider.get(), lifecycleOwnerProvider.get(), userLoginManagerProvider.get());
  }
}
