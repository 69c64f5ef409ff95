/*
 * Derives a String from the NotificationInboxFragment via NotificationInboxModule.provideCategory.
 * InboxControllerFactory and InboxPresenterFactory each take a String tag.
 */
package app.inbox;

import com.v2.ui.profile.inbox.NotificationInboxFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxTagFactory implements Factory<String> {
  private final NotificationInboxModule module;
  private final Provider<NotificationInboxFragment> fragment;

  public InboxTagFactory(NotificationInboxModule module,
      Provider<NotificationInboxFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  public static InboxTagFactory create(NotificationInboxModule module,
      Provider<NotificationInboxFragment> fragment) {
    return new InboxTagFactory(module, fragment);
  }

  public static String newInstance(NotificationInboxModule instance,
      NotificationInboxFragment fragment) {
    // Unlike AccountTitleFactory's similar provideCategory call, this one is null-checked, so a
    // null String throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCategory(fragment));
  }

  @Override
  public String get() {
    return newInstance(module, fragment.get());
  }
}
