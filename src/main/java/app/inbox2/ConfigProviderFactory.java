package app.inbox2;

import app.NavigationManager;
import gz.d_2;
import o00.a_2;

/**
 * Builds InboxTabNavigator directly, without InboxModule. It creates a new one on every get(),
 * wrapping the provided NavigationManager.
 */
public final class ConfigProviderFactory implements d_2<InboxTabNavigator> {
  private final a_2<NavigationManager> navigationManagerProvider;

  public ConfigProviderFactory(a_2<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static ConfigProviderFactory create(
      a_2<NavigationManager> navigationManagerProvider) {
    return new ConfigProviderFactory(navigationManagerProvider);
  }

  public static InboxTabNavigator provideConfig(NavigationManager manager) {
    return new InboxTabNavigator(manager);
  }

  @Override
  public InboxTabNavigator get() {
    return provideConfig(navigationManagerProvider.get());
  }
}
