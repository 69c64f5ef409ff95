/*
 * Yields a NotificationDateFormatter from NotificationInboxModule.provideDateFormatter, given a
 * ContextResources resolved from its provider on each get(). The formatter is one of the inputs
 * InboxControllerFactory passes to provideCellCreator.
 */
package app.inbox;

import app.ContextResources;
import app.notification2.NotificationDateFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxRepositoryFactory implements Factory<NotificationDateFormatter> {
  private final NotificationInboxModule module;
  private final Provider<ContextResources> provider;

  public InboxRepositoryFactory(NotificationInboxModule module,
                                Provider<ContextResources> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static InboxRepositoryFactory create(NotificationInboxModule module,
                                              Provider<ContextResources> provider) {
    return new InboxRepositoryFactory(module, provider);
  }

  public static NotificationDateFormatter newInstance(NotificationInboxModule instance,
                                                      ContextResources handler) {
    // checkNotNullFromProvides throws when provideDateFormatter returns null, so consumers never
    // receive a null formatter.
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormatter(handler));
  }

  @Override
  public NotificationDateFormatter get() {
    return newInstance(module, provider.get());
  }
}
