package app.di.notificationsettings;

import com.v2.ui.profile.inbox.settings.NotificationSettingsFragment;

import app.SettingsHelper;

import dagger.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SettingsHelper from the NotificationSettingsFragment, so a helper can only be created
 * where a fragment binding exists.
 */
public final class FragmentSettingsFactory implements Factory<SettingsHelper> {
  private final NotificationSettingsModule api;

  private final Provider<NotificationSettingsFragment> fragmentProvider;

  public FragmentSettingsFactory(NotificationSettingsModule api,
      Provider<NotificationSettingsFragment> fragmentProvider) {
    this.api = api;
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentSettingsFactory create(NotificationSettingsModule api,
      Provider<NotificationSettingsFragment> fragmentProvider) {
    return new FragmentSettingsFactory(api, fragmentProvider);
  }

  public static SettingsHelper provideInstance(NotificationSettingsModule api,
      NotificationSettingsFragment notificationSettingsFragment) {
    return Preconditions.checkNotNullFromProvides(api.provideSettingsHelper(notificationSettingsFragment));
  }

  @Override
  public SettingsHelper get() {
    // The fragment is resolved on each call. The helper's type matches the SettingsHelper that
    // NotificationSettingsStateFactory consumes.
    return provideInstance(api, fragmentProvider.get());
  }

}
