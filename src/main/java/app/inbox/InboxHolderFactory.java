/*
 * Wraps view-model creation in a SingleVMViewModelFactory<NotificationInboxViewModel> obtained
 * from NotificationInboxModule.provideNotificationInboxViewModelProvider.
 */
package app.inbox;

import app.SingleVMViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxHolderFactory implements
    Factory<SingleVMViewModelFactory<NotificationInboxViewModel>> {
  private final NotificationInboxModule module;
  private final Provider<NotificationInboxViewModel> provider;

  public InboxHolderFactory(NotificationInboxModule module,
                            Provider<NotificationInboxViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static InboxHolderFactory create(NotificationInboxModule module,
                                          Provider<NotificationInboxViewModel> provider) {
    return new InboxHolderFactory(module, provider);
  }

  public static SingleVMViewModelFactory<NotificationInboxViewModel> newInstance(
      NotificationInboxModule instance, Provider<NotificationInboxViewModel> viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationInboxViewModelProvider(viewModel));
  }

  @Override
  public SingleVMViewModelFactory<NotificationInboxViewModel> get() {
    // The Provider itself is passed, not provider.get(), so no NotificationInboxViewModel is built
    // here. The module receives the provider and decides when, and how often, to call it. The null
    // check covers the wrapper, not any view model.
    return newInstance(module, provider);
  }
}
