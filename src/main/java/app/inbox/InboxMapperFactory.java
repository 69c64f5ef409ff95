/*
 * Supplies a NotificationStore from NotificationInboxModule.provideInboxRepository with no other
 * inputs. It is one of the inputs of both InboxControllerFactory and InboxPresenterFactory.
 */
package app.inbox;

import app.notification3.NotificationStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxMapperFactory implements Factory<NotificationStore> {
  private final NotificationInboxModule module;

  public InboxMapperFactory(NotificationInboxModule module) {
    this.module = module;
  }

  public static InboxMapperFactory create(NotificationInboxModule module) {
    return new InboxMapperFactory(module);
  }

  public static NotificationStore newInstance(NotificationInboxModule instance) {
    // A null NotificationStore from the module triggers an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxRepository());
  }

  @Override
  public NotificationStore get() {
    return newInstance(module);
  }
}
