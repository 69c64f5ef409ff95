/*
 * Supplies UpdateNotificationSettingsUseCase from a NotificationSettingsRepository via
 * NotificationSettingsModule.provideUpdateUseCase; UpdateRequestFactory takes a use case of this
 * type to build the update controller.
 */
package app.di.notificationsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings4.NotificationSettingsRepository;
import notificationsettings4.UpdateNotificationSettingsUseCase;

import javax.inject.Provider;

public final class SettingsHolderFactory implements Factory<UpdateNotificationSettingsUseCase> {
  private final NotificationSettingsModule api;

  private final Provider<NotificationSettingsRepository> settingsProvider;

  public SettingsHolderFactory(NotificationSettingsModule api,
      Provider<NotificationSettingsRepository> settingsProvider) {
    this.api = api;
    this.settingsProvider = settingsProvider;
  }

  public static SettingsHolderFactory create(NotificationSettingsModule api,
      Provider<NotificationSettingsRepository> settingsProvider) {
    return new SettingsHolderFactory(api, settingsProvider);
  }

  public static UpdateNotificationSettingsUseCase provideInstance(NotificationSettingsModule api,
      NotificationSettingsRepository settingsRepository) {
    // Throws NullPointerException when the module returns null, so no null use case is handed on.
    return Preconditions.checkNotNullFromProvides(api.provideUpdateUseCase(settingsRepository));
  }

  @Override
  public UpdateNotificationSettingsUseCase get() {
    // Takes the same repository type as SettingsCountFactory; each call fetches the repository
    // from the provider before delegating.
    return provideInstance(api, settingsProvider.get());
  }

}
