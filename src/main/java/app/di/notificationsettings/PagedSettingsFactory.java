/*
 * Supplies a SingleVMViewModelFactory for NotificationSettingsViewModel via
 * NotificationSettingsModule.provideSettingsFactory.
 */
package app.di.notificationsettings;

import app.SingleVMViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings.NotificationSettingsViewModel;

import javax.inject.Provider;

public final class PagedSettingsFactory implements Factory<SingleVMViewModelFactory<NotificationSettingsViewModel>> {
  private final NotificationSettingsModule api;

  private final Provider<NotificationSettingsViewModel> repositoryProvider;

  public PagedSettingsFactory(NotificationSettingsModule api,
      Provider<NotificationSettingsViewModel> repositoryProvider) {
    this.api = api;
    this.repositoryProvider = repositoryProvider;
  }

  public static PagedSettingsFactory create(NotificationSettingsModule api,
      Provider<NotificationSettingsViewModel> repositoryProvider) {
    return new PagedSettingsFactory(api, repositoryProvider);
  }

  public static SingleVMViewModelFactory<NotificationSettingsViewModel> provideInstance(NotificationSettingsModule api,
      Provider<NotificationSettingsViewModel> repositoryProvider) {
    // The provider itself is handed to the module, not a resolved view model, so no
    // NotificationSettingsViewModel is built here; building one is left to whoever calls the
    // provider.
    return Preconditions.checkNotNullFromProvides(api.provideSettingsFactory(repositoryProvider));
  }

  @Override
  public SingleVMViewModelFactory<NotificationSettingsViewModel> get() {
    // Unlike the other factories in this package, get() never calls repositoryProvider.get().
    return provideInstance(api, repositoryProvider);
  }

}
