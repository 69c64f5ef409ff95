/*
 * Produces a NotificationInboxUseCase via NotificationInboxModule.provideInboxUseCase from a
 * Context and a ContextResources, both resolved afresh in get(). InboxPresenterFactory consumes
 * this type as its data-source input.
 */
package app.inbox;

import android.content.Context;
import app.ContextResources;
import app.notification3.NotificationInboxUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxDataSourceFactory implements Factory<NotificationInboxUseCase> {
  private final NotificationInboxModule module;
  private final Provider<Context> context;
  /**
   * Supplies the ContextResources argument, the second parameter of provideInboxUseCase.
   */
  private final Provider<ContextResources> router;

  public InboxDataSourceFactory(NotificationInboxModule module, Provider<Context> context,
                                Provider<ContextResources> router) {
    this.module = module;
    this.context = context;
    this.router = router;
  }

  public static InboxDataSourceFactory create(NotificationInboxModule module,
      Provider<Context> context, Provider<ContextResources> router) {
    return new InboxDataSourceFactory(module, context, router);
  }

  public static NotificationInboxUseCase newInstance(NotificationInboxModule instance,
      Context context, ContextResources router) {
    // checkNotNullFromProvides throws if the module yields null, so the use case returned is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxUseCase(context, router));
  }

  @Override
  public NotificationInboxUseCase get() {
    return newInstance(module, context.get(), router.get());
  }
}
