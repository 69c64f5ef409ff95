/*
 * Builds ChangeUsernameNavigator objects from a NavigationManager and a LifecycleOwner. Both
 * providers are stored at construction and read only inside get(), which passes their values to
 * createState. createState only calls the constructor, so a caller already holding both objects
 * can skip the providers.
 */
package app.di.changeusername;

import androidx.lifecycle.LifecycleOwner;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUsernameStateFactory implements Factory<ChangeUsernameNavigator> {
  private final Provider<NavigationManager> navigatorProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public ChangeUsernameStateFactory(Provider<NavigationManager> navigatorProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  public static ChangeUsernameStateFactory create(Provider<NavigationManager> navigatorProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new ChangeUsernameStateFactory(navigatorProvider, lifecycleOwnerProvider);
  }

  public static ChangeUsernameNavigator createState(NavigationManager navigator,
      LifecycleOwner lifecycleOwner) {
    return new ChangeUsernameNavigator(navigator, lifecycleOwner);
  }

  @Override
  public ChangeUsernameNavigator get() {
    // Reads the navigator first and then the lifecycle owner, which matches the constructor's
    // parameter order; a new navigator is made on each call.
    return createState(navigatorProvider.get(), lifecycleOwnerProvider.get());
  }
}
