/*
 * Builds the NotificationInboxViewModel by handing six resolved dependencies to
 * NotificationInboxModule.provideInboxViewModel: the NotificationStore, the
 * NotificationInboxUseCase, the delete use case, the SelectionManager, the tag String and the
 * NotificationInboxItemFactory. That item factory is the type InboxControllerFactory builds from
 * nine further dependencies, so the graph behind one view model reaches well beyond the six inputs
 * listed here. InboxHolderFactory passes a provider of this view-model type to the module rather
 * than building one itself.
 */
package app.inbox;

import app.messaging2.SelectionManager;
import app.notification2.NotificationInboxItemFactory;
import app.notification3.NotificationInboxDeleteUseCase;
import app.notification3.NotificationInboxUseCase;
import app.notification3.NotificationStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxPresenterFactory implements Factory<NotificationInboxViewModel> {
  private final NotificationInboxModule module;
  private final Provider<NotificationStore> mapper;
  private final Provider<NotificationInboxUseCase> dataSource;
  private final Provider<NotificationInboxDeleteUseCase> network;
  private final Provider<SelectionManager> scheduler;
  /**
   * The only String input; it becomes the tag argument of provideInboxViewModel, and
   * InboxTagFactory yields a String from the module's provideCategory.
   */
  private final Provider<String> tag;
  private final Provider<NotificationInboxItemFactory> controller;

  public InboxPresenterFactory(NotificationInboxModule module,
      Provider<NotificationStore> mapper,
      Provider<NotificationInboxUseCase> dataSource,
      Provider<NotificationInboxDeleteUseCase> network,
      Provider<SelectionManager> scheduler,
      Provider<String> tag,
      Provider<NotificationInboxItemFactory> controller) {
    this.module = module;
    this.mapper = mapper;
    this.dataSource = dataSource;
    this.network = network;
    this.scheduler = scheduler;
    this.tag = tag;
    this.controller = controller;
  }

  public static InboxPresenterFactory create(NotificationInboxModule module,
      Provider<NotificationStore> mapper,
      Provider<NotificationInboxUseCase> dataSource,
      Provider<NotificationInboxDeleteUseCase> network,
      Provider<SelectionManager> scheduler,
      Provider<String> tag,
      Provider<NotificationInboxItemFactory> controller) {
    return new InboxPresenterFactory(module, mapper, dataSource, network, scheduler, tag,
        controller);
  }

  public static NotificationInboxViewModel newInstance(NotificationInboxModule instance,
      NotificationStore mapper, NotificationInboxUseCase dataSource,
      NotificationInboxDeleteUseCase network, SelectionManager scheduler, String tag,
      NotificationInboxItemFactory controller) {
    // Argument order follows provideInboxViewModel's parameters, and the module result is
    // null-checked, so a null view model throws.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInboxViewModel(mapper, dataSource, network, scheduler, tag, controller));
  }

  @Override
  public NotificationInboxViewModel get() {
    // Every provider is asked once per call, in parameter order, before the module method runs.
    return newInstance(module, mapper.get(), dataSource.get(), network.get(), scheduler.get(),
        tag.get(), controller.get());
  }
}
