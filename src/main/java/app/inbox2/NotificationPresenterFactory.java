/*
 * Wraps a Provider<InboxViewModel> in a SingleVMViewModelFactory<InboxViewModel> through
 * InboxModule.INSTANCE.provideInboxViewModelProvider. A factory of that type is what
 * injectPresenter writes into the fragment's vmFactory field.
 */
package app.inbox2;

import app.SingleVMViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationPresenterFactory implements Factory<SingleVMViewModelFactory<InboxViewModel>> {
  private final Provider<InboxViewModel> viewModelProvider;

  public NotificationPresenterFactory(Provider<InboxViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static NotificationPresenterFactory create(
      Provider<InboxViewModel> viewModelProvider) {
    return new NotificationPresenterFactory(viewModelProvider);
  }

  public static SingleVMViewModelFactory<InboxViewModel> provideNotificationPresenter(
      Provider<InboxViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(InboxModule.INSTANCE.provideInboxViewModelProvider(viewModelProvider));
  }

  @Override
  public SingleVMViewModelFactory<InboxViewModel> get() {
    // The provider itself is passed, not viewModelProvider.get(), so no InboxViewModel is
    // requested while this runs. When one is requested is up to the returned factory.
    return provideNotificationPresenter(viewModelProvider);
  }
}
