/*
 * Gets a SelectionManager from NotificationInboxModule.provideSelectionManager with no inputs; the
 * controller and presenter factories each take one. Every get() invokes the module method again.
 */
package app.inbox;

import app.messaging2.SelectionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxSchedulerFactory implements Factory<SelectionManager> {
  private final NotificationInboxModule module;

  public InboxSchedulerFactory(NotificationInboxModule module) {
    this.module = module;
  }

  public static InboxSchedulerFactory create(NotificationInboxModule module) {
    return new InboxSchedulerFactory(module);
  }

  public static SelectionManager newInstance(NotificationInboxModule instance) {
    // A null SelectionManager makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionManager());
  }

  @Override
  public SelectionManager get() {
    return newInstance(module);
  }
}
