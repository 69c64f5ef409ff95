package app.inbox2;

import app.SingleVMViewModelFactory;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;

public final class NotificationPresenterFactory implements d_2<SingleVMViewModelFactory<InboxViewModel>> {
  private final a_2<InboxViewModel> viewModelProvider;

  public NotificationPresenterFactory(a_2<InboxViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static NotificationPresenterFactory create(
      a_2<InboxViewModel> viewModelProvider) {
    return new NotificationPresenterFactory(viewModelProvider);
  }

  /**
   * Takes the provider itself rather than an InboxViewModel, so this call builds no view model.
   * InboxModule decides when to resolve it.
   */
  public static SingleVMViewModelFactory<InboxViewModel> provideNotificationPresenter(
      a_2<InboxViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(InboxModule.INSTANCE.provideInboxViewModelProvider(viewModelProvider));
  }

  @Override
  public SingleVMViewModelFactory<InboxViewModel> get() {
    return provideNotificationPresenter(viewModelProvider);
  }
}
