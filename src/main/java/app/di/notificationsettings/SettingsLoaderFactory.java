/*
 * Supplies a ResultCallback by passing a NotificationSettingsRuntimeRepository, the type
 * NotificationSettingsStateFactory builds, to NotificationSettingsModule.provideRuntimeRepository.
 */
package app.di.notificationsettings;

import app.ResultCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings4.NotificationSettingsRuntimeRepository;

import javax.inject.Provider;

public final class SettingsLoaderFactory implements Factory<ResultCallback> {
  private final NotificationSettingsModule api;

  private final Provider<NotificationSettingsRuntimeRepository> settingsProvider;

  public SettingsLoaderFactory(NotificationSettingsModule api,
      Provider<NotificationSettingsRuntimeRepository> settingsProvider) {
    this.api = api;
    this.settingsProvider = settingsProvider;
  }

  public static SettingsLoaderFactory create(NotificationSettingsModule api,
      Provider<NotificationSettingsRuntimeRepository> settingsProvider) {
    return new SettingsLoaderFactory(api, settingsProvider);
  }

  public static ResultCallback provideInstance(NotificationSettingsModule api,
      NotificationSettingsRuntimeRepository settingsViewModel) {
    // A null result becomes a NullPointerException here, so the callback is never null.
    return Preconditions.checkNotNullFromProvides(api.provideRuntimeRepository(settingsViewModel));
  }

  @Override
  public ResultCallback get() {
    // The repository is resolved on each call and is the module's only input.
    return provideInstance(api, settingsProvider.get());
  }

}
