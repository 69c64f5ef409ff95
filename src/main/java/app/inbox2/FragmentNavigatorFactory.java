/*
 * Turns the NotificationInboxTabFragment into an InboxView through
 * InboxModule.INSTANCE.provideInboxView. get() fetches the fragment from its provider and
 * delegates to provideTabRouter.
 */
package app.inbox2;

import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentNavigatorFactory implements Factory<InboxView> {
  private final Provider<NotificationInboxTabFragment> fragmentProvider;

  public FragmentNavigatorFactory(Provider<NotificationInboxTabFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentNavigatorFactory create(
      Provider<NotificationInboxTabFragment> fragmentProvider) {
    return new FragmentNavigatorFactory(fragmentProvider);
  }

  public static InboxView provideTabRouter(NotificationInboxTabFragment fragment) {
    // If the module returns a null InboxView, this throws a NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(InboxModule.INSTANCE.provideInboxView(fragment));
  }

  @Override
  public InboxView get() {
    // The fragment is read from the provider again on each call.
    return provideTabRouter(fragmentProvider.get());
  }
}
