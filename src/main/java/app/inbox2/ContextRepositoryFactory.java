/*
 * Supplies the NotificationInboxCategoryUseCase by asking InboxModule.INSTANCE to build it from a
 * Context and a ContextResources. get() resolves both providers and hands the values to
 * provideRepository, which rejects a null result.
 */
package app.inbox2;

import android.content.Context;
import app.ContextResources;
import app.notification3.NotificationInboxCategoryUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextRepositoryFactory implements Factory<NotificationInboxCategoryUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ContextResources> managerProvider;

  public ContextRepositoryFactory(Provider<Context> contextProvider,
      Provider<ContextResources> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  public static ContextRepositoryFactory create(Provider<Context> contextProvider,
      Provider<ContextResources> managerProvider) {
    return new ContextRepositoryFactory(contextProvider, managerProvider);
  }

  public static NotificationInboxCategoryUseCase provideRepository(Context context,
      ContextResources manager) {
    // checkNotNullFromProvides throws a NullPointerException if provideInboxUseCase returns null,
    // so this method never returns null.
    return Preconditions.checkNotNullFromProvides(InboxModule.INSTANCE.provideInboxUseCase(context, manager));
  }

  @Override
  public NotificationInboxCategoryUseCase get() {
    // Both providers are read on every call, the context before the resources, because Java
    // evaluates arguments left to right.
    return provideRepository(contextProvider.get(), managerProvider.get());
  }
}
