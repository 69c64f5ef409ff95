/*
 * Supplies GetNotificationSettingsUseCase from a NotificationSettingsRepository via
 * NotificationSettingsModule.provideSettingsUseCase; SettingsGetterFactory takes a use case of
 * this type and wraps it in a UseCaseController.
 */
package app.di.notificationsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings4.GetNotificationSettingsUseCase;
import notificationsettings4.NotificationSettingsRepository;

import javax.inject.Provider;

public final class SettingsCountFactory implements Factory<GetNotificationSettingsUseCase> {
  private final NotificationSettingsModule api;

  private final Provider<NotificationSettingsRepository> settingsProvider;

  public SettingsCountFactory(NotificationSettingsModule api,
      Provider<NotificationSettingsRepository> settingsProvider) {
    this.api = api;
    this.settingsProvider = settingsProvider;
  }

  public static SettingsCountFactory create(NotificationSettingsModule api,
      Provider<NotificationSettingsRepository> settingsProvider) {
    return new SettingsCountFactory(api, settingsProvider);
  }

  public static GetNotificationSettingsUseCase provideInstance(NotificationSettingsModule api,
      NotificationSettingsRepository settingsRepository) {
    // A null from the module raises NullPointerException here instead of being passed on to a
    // wrapping controller.
    return Preconditions.checkNotNullFromProvides(api.provideSettingsUseCase(settingsRepository));
  }

  @Override
  public GetNotificationSettingsUseCase get() {
    // The repository is fetched from its provider on each call, so repeated calls share a
    // repository only if that provider does.
    return provideInstance(api, settingsProvider.get());
  }

}
