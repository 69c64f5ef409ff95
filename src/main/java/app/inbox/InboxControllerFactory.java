/*
 * Assembles a NotificationInboxItemFactory by passing nine resolved dependencies to
 * NotificationInboxModule.provideCellCreator. The Context, ContextNavigator, tag String,
 * ContextResources, NotificationStore, SelectionManager, NotificationDateFormatter and the read
 * and delete use cases each come from their own provider. Sibling factories in this package
 * produce most of those types, such as InboxStorageFactory for the ContextNavigator and
 * InboxTagFactory for the String. The item factory built here is in turn an input of
 * InboxPresenterFactory.
 */
package app.inbox;

import android.content.Context;
import app.ContextResources;
import app.messaging2.SelectionManager;
import app.notification2.NotificationDateFormatter;
import app.notification2.NotificationInboxItemFactory;
import app.notification3.NotificationInboxDeleteUseCase;
import app.notification3.NotificationInboxReadUseCase;
import app.notification3.NotificationStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.ContextNavigator;

public final class InboxControllerFactory implements Factory<NotificationInboxItemFactory> {
  private final NotificationInboxModule module;
  private final Provider<Context> context;
  /**
   * Field names here do not follow their types (this one holds a ContextNavigator, navigator holds
   * ContextResources), so match fields by their declared types when editing argument order.
   */
  private final Provider<ContextNavigator> storage;
  private final Provider<String> tag;
  private final Provider<ContextResources> navigator;
  private final Provider<NotificationStore> mapper;
  private final Provider<SelectionManager> scheduler;
  private final Provider<NotificationDateFormatter> repository;
  private final Provider<NotificationInboxReadUseCase> cache;
  private final Provider<NotificationInboxDeleteUseCase> network;

  public InboxControllerFactory(NotificationInboxModule module,
      Provider<Context> context,
      Provider<ContextNavigator> storage, Provider<String> tag,
      Provider<ContextResources> navigator,
      Provider<NotificationStore> mapper,
      Provider<SelectionManager> scheduler,
      Provider<NotificationDateFormatter> repository,
      Provider<NotificationInboxReadUseCase> cache,
      Provider<NotificationInboxDeleteUseCase> network) {
    this.module = module;
    this.context = context;
    this.storage = storage;
    this.tag = tag;
    this.navigator = navigator;
    this.mapper = mapper;
    this.scheduler = scheduler;
    this.repository = repository;
    this.cache = cache;
    this.network = network;
  }

  public static InboxControllerFactory create(NotificationInboxModule module,
      Provider<Context> context,
      Provider<ContextNavigator> storage, Provider<String> tag,
      Provider<ContextResources> navigator,
      Provider<NotificationStore> mapper,
      Provider<SelectionManager> scheduler,
      Provider<NotificationDateFormatter> repository,
      Provider<NotificationInboxReadUseCase> cache,
      Provider<NotificationInboxDeleteUseCase> network) {
    return new InboxControllerFactory(module, context, storage, tag, navigator, mapper,
        scheduler, repository, cache, network);
  }

  public static NotificationInboxItemFactory newInstance(NotificationInboxModule instance,
      Context context, ContextNavigator storage, String tag,
      ContextResources navigator, NotificationStore mapper,
      SelectionManager scheduler, NotificationDateFormatter repository,
      NotificationInboxReadUseCase cache, NotificationInboxDeleteUseCase network) {
    // Arguments go in provideCellCreator's parameter order; the nine types are all distinct, so a
    // misordering fails to compile rather than passing the wrong object. A null result throws.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCellCreator(context, storage, tag, navigator, mapper, scheduler,
            repository, cache, network));
  }

  @Override
  public NotificationInboxItemFactory get() {
    // Providers are resolved left to right, one get() each, every time this method runs, so two
    // item factories share a dependency only if a provider itself returns the same object twice.
    return newInstance(module, context.get(), storage.get(), tag.get(), navigator.get(),
        mapper.get(), scheduler.get(), repository.get(), cache.get(), network.get());
  }
}
