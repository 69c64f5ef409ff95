/*
 * Produces a ContextNavigator through NotificationInboxModule.provideGeneralNavigator, given a
 * Context resolved on each get(). InboxControllerFactory takes this navigator as its storage
 * argument.
 */
package app.inbox;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.ContextNavigator;

public final class InboxStorageFactory implements Factory<ContextNavigator> {
  private final NotificationInboxModule module;
  private final Provider<Context> context;

  public InboxStorageFactory(NotificationInboxModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static InboxStorageFactory create(NotificationInboxModule module,
                                           Provider<Context> context) {
    return new InboxStorageFactory(module, context);
  }

  public static ContextNavigator newInstance(NotificationInboxModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so get() never returns a null
    // navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralNavigator(context));
  }

  @Override
  public ContextNavigator get() {
    return newInstance(module, context.get());
  }
}
