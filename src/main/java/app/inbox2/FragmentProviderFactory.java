package app.inbox2;

import app.TabState;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;

/**
 * Yields a TabState from the tab fragment through provideActivityHelper. A value of this type is
 * what injectNavigator stores in notificationSettingsHelper.
 */
public final class FragmentProviderFactory implements d_2<TabState> {
  private final a_2<NotificationInboxTabFragment> fragmentProvider;

  public FragmentProviderFactory(a_2<NotificationInboxTabFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentProviderFactory create(
      a_2<NotificationInboxTabFragment> fragmentProvider) {
    return new FragmentProviderFactory(fragmentProvider);
  }

  public static TabState provideTabState(NotificationInboxTabFragment fragment) {
    return Preconditions.checkNotNullFromProvides(InboxModule.INSTANCE.provideActivityHelper(fragment));
  }

  @Override
  public TabState get() {
    return provideTabState(fragmentProvider.get());
  }
}
