/*
 * Creates an InboxViewModel from a NotificationInboxCategoryUseCase through
 * InboxModule.INSTANCE.provideInboxViewModel. On every call, get() asks categoryProvider for the
 * use case before it builds the view model.
 */
package app.inbox2;

import app.notification3.NotificationInboxCategoryUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationModelFactory implements Factory<InboxViewModel> {
  private final Provider<NotificationInboxCategoryUseCase> categoryProvider;

  public NotificationModelFactory(Provider<NotificationInboxCategoryUseCase> categoryProvider) {
    this.categoryProvider = categoryProvider;
  }

  public static NotificationModelFactory create(
      Provider<NotificationInboxCategoryUseCase> categoryProvider) {
    return new NotificationModelFactory(categoryProvider);
  }

  public static InboxViewModel provideModel(NotificationInboxCategoryUseCase category) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // view model.
    return Preconditions.checkNotNullFromProvides(InboxModule.INSTANCE.provideInboxViewModel(category));
  }

  @Override
  public InboxViewModel get() {
    return provideModel(categoryProvider.get());
  }
}
