/*
 * Creates the NotificationInboxDeleteUseCase through NotificationInboxModule.provideDeleteUseCase,
 * given an Android Context resolved on each get(). Both InboxControllerFactory and
 * InboxPresenterFactory take this type, and this factory calls the module afresh on every get().
 */
package app.inbox;

import android.content.Context;
import app.notification3.NotificationInboxDeleteUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxNetworkFactory implements Factory<NotificationInboxDeleteUseCase> {
  private final NotificationInboxModule module;
  private final Provider<Context> context;

  public InboxNetworkFactory(NotificationInboxModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static InboxNetworkFactory create(NotificationInboxModule module,
      Provider<Context> context) {
    return new InboxNetworkFactory(module, context);
  }

  public static NotificationInboxDeleteUseCase newInstance(NotificationInboxModule instance,
      Context context) {
    // Null results are rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteUseCase(context));
  }

  @Override
  public NotificationInboxDeleteUseCase get() {
    return newInstance(module, context.get());
  }
}
