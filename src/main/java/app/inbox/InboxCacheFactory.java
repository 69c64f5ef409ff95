/*
 * Asks NotificationInboxModule.provideReadUseCase for a NotificationInboxReadUseCase, supplying an
 * Android Context that get() resolves on each call. InboxControllerFactory takes this same type as
 * one of its inputs.
 */
package app.inbox;

import android.content.Context;
import app.notification3.NotificationInboxReadUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxCacheFactory implements Factory<NotificationInboxReadUseCase> {
  private final NotificationInboxModule module;
  private final Provider<Context> context;

  public InboxCacheFactory(NotificationInboxModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static InboxCacheFactory create(NotificationInboxModule module,
      Provider<Context> context) {
    return new InboxCacheFactory(module, context);
  }

  public static NotificationInboxReadUseCase newInstance(NotificationInboxModule instance,
      Context context) {
    // The module result passes through checkNotNullFromProvides, which throws on null, so a
    // missing read use case fails here instead of in the controller that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideReadUseCase(context));
  }

  @Override
  public NotificationInboxReadUseCase get() {
    return newInstance(module, context.get());
  }
}
