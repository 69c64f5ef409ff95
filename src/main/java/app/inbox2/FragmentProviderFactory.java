/*
 * get() reads the tab fragment from fragmentProvider and passes it to provideTabState, so each
 * call asks InboxModule.INSTANCE for a NotificationSettingsHelper.
 */
package app.inbox2;

import app.NotificationSettingsHelper;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a NotificationSettingsHelper from the tab fragment through provideActivityHelper. A value of this type is
 * what injectNavigator stores in notificationSettingsHelper.
 */
public final class FragmentProviderFactory implements Factory<NotificationSettingsHelper> {
  private final Provider<NotificationInboxTabFragment> fragmentProvider;

  public FragmentProviderFactory(Provider<NotificationInboxTabFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentProviderFactory create(
      Provider<NotificationInboxTabFragment> fragmentProvider) {
    return new FragmentProviderFactory(fragmentProvider);
  }

  public static NotificationSettingsHelper provideTabState(NotificationInboxTabFragment fragment) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null, so a value returned here is never null.
    return Preconditions.checkNotNullFromProvides(InboxModule.INSTANCE.provideActivityHelper(fragment));
  }

  @Override
  public NotificationSettingsHelper get() {
    return provideTabState(fragmentProvider.get());
  }
}
