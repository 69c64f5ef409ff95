/*
 * Sits between SettingsCountFactory, which produces the use case, and the factories that take a
 * controller of this type: NotificationEnabledFactory, NotificationSettingsStateFactory and
 * NotificationSettingsUseCaseFactory. The wrapping itself is delegated to
 * NotificationSettingsModule.provideSettingsResource.
 */
package app.di.notificationsettings;

import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse;

import kotlin.Unit;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings4.GetNotificationSettingsUseCase;

import javax.inject.Provider;

/**
 * Wraps GetNotificationSettingsUseCase in a UseCaseController keyed by Unit and
 * GetNotificationSettingsResponse.
 */
public final class SettingsGetterFactory implements Factory<UseCaseController<Unit, GetNotificationSettingsResponse>> {
  private final NotificationSettingsModule api;

  /**
   * Supplies the GetNotificationSettingsUseCase that the module wraps.
   */
  private final Provider<GetNotificationSettingsUseCase> repositoryProvider;

  public SettingsGetterFactory(NotificationSettingsModule api,
      Provider<GetNotificationSettingsUseCase> repositoryProvider) {
    this.api = api;
    this.repositoryProvider = repositoryProvider;
  }

  public static SettingsGetterFactory create(NotificationSettingsModule api,
      Provider<GetNotificationSettingsUseCase> repositoryProvider) {
    return new SettingsGetterFactory(api, repositoryProvider);
  }

  public static UseCaseController<Unit, GetNotificationSettingsResponse> provideInstance(
      NotificationSettingsModule api, GetNotificationSettingsUseCase repository) {
    // Throws NullPointerException if the module returns null, so every consumer receives a
    // non-null controller.
    return Preconditions.checkNotNullFromProvides(api.provideSettingsResource(repository));
  }

  @Override
  public UseCaseController<Unit, GetNotificationSettingsResponse> get() {
    // Resolves the use case on each call and passes it to the module.
    return provideInstance(api, repositoryProvider.get());
  }

}
