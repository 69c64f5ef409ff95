package app.inbox2;

import android.content.Context;
import app.ContextResources;
import app.notification3.NotificationInboxCategoryUseCase;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;

/**
 * Supplies the inbox category use case from a Context and ContextResources through
 * InboxModule.INSTANCE, a single shared module object.
 */
public final class ContextRepositoryFactory implements d_2<NotificationInboxCategoryUseCase> {
  private final a_2<Context> contextProvider;

  private final a_2<ContextResources> managerProvider;

  public ContextRepositoryFactory(a_2<Context> contextProvider,
      a_2<ContextResources> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  public static ContextRepositoryFactory create(a_2<Context> contextProvider,
      a_2<ContextResources> managerProvider) {
    return new ContextRepositoryFactory(contextProvider, managerProvider);
  }

  public static NotificationInboxCategoryUseCase provideRepository(Context context,
      ContextResources manager) {
    return Preconditions.checkNotNullFromProvides(InboxModule.INSTANCE.provideInboxUseCase(context, manager));
  }

  @Override
  public NotificationInboxCategoryUseCase get() {
    // Both providers are resolved on every call, and nothing is cached here.
    return provideRepository(contextProvider.get(), managerProvider.get());
  }
}
