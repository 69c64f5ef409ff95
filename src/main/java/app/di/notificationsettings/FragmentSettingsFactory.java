package app.di.notificationsettings;

import com.v2.ui.profile.inbox.settings.NotificationSettingsFragment;

import app.NotificationSettingsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NotificationSettingsHelper from the NotificationSettingsFragment, so a helper can only be created
 * where a fragment binding exists.
 */
public final class FragmentSettingsFactory implements Factory<NotificationSettingsHelper> {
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

  public static NotificationSettingsHelper provideInstance(NotificationSettingsModule api,
      NotificationSettingsFragment notificationSettingsFragment) {
    return Preconditions.checkNotNullFromProvides(api.provideSettingsHelper(notificationSettingsFragment));
  }

  @Override
  public NotificationSettingsHelper get() {
    // The fragment is resolved on each call. The helper's type matches the NotificationSettingsHelper that
    // NotificationSettingsStateFactory consumes.
    return provideInstance(api, fragmentProvider.get());
  }

}
