/*
 * Builds an InboxTabNavigator around a NavigationManager, either through the static provideConfig
 * or through get(), which first takes the manager from the stored provider.
 */
package app.inbox2;

import app.NavigationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigProviderFactory implements Factory<InboxTabNavigator> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public ConfigProviderFactory(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static ConfigProviderFactory create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new ConfigProviderFactory(navigationManagerProvider);
  }

  public static InboxTabNavigator provideConfig(NavigationManager manager) {
    return new InboxTabNavigator(manager);
  }

  @Override
  public InboxTabNavigator get() {
    // Each call reads the manager again and constructs a new navigator, and nothing is cached
    // here; a constructor result is never null, so no null check is needed.
    return provideConfig(navigationManagerProvider.get());
  }
}
