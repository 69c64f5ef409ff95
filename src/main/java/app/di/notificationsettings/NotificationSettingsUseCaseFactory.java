/*
 * Supplies SettingsErrorMessageMapper through NotificationSettingsModule.provideSettingsPresenter,
 * combining ContextResources with the update and get settings controllers. The update controller
 * comes before the get controller here, the reverse of NotificationEnabledFactory and
 * NotificationSettingsStateFactory, so this order must be kept when editing either the providers
 * or the module call.
 */
package app.di.notificationsettings;

import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse;

import kotlin.Unit;

import app.ContextResources;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings.SettingsErrorMessageMapper;

import javax.inject.Provider;

public final class NotificationSettingsUseCaseFactory implements Factory<SettingsErrorMessageMapper> {
  private final NotificationSettingsModule api;

  private final Provider<ContextResources> managerProvider;

  /**
   * Field order mirrors the constructor; because this provider and getProvider differ in generic
   * type, a swapped argument fails to compile rather than passing the wrong controller.
   */
  private final Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider;

  private final Provider<UseCaseController<Unit, GetNotificationSettingsResponse>> getProvider;

  public NotificationSettingsUseCaseFactory(NotificationSettingsModule api,
      Provider<ContextResources> managerProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider,
      Provider<UseCaseController<Unit, GetNotificationSettingsResponse>> getProvider) {
    this.api = api;
    this.managerProvider = managerProvider;
    this.updateProvider = updateProvider;
    this.getProvider = getProvider;
  }

  public static NotificationSettingsUseCaseFactory create(NotificationSettingsModule api,
      Provider<ContextResources> managerProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider,
      Provider<UseCaseController<Unit, GetNotificationSettingsResponse>> getProvider) {
    return new NotificationSettingsUseCaseFactory(api, managerProvider, updateProvider, getProvider);
  }

  public static SettingsErrorMessageMapper provideInstance(NotificationSettingsModule api,
      ContextResources resourceManager,
      UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse> updateUseCase,
      UseCaseController<Unit, GetNotificationSettingsResponse> getUseCase) {
    // Throws NullPointerException when the module yields null, so the mapper is never injected as
    // null.
    return Preconditions.checkNotNullFromProvides(api.provideSettingsPresenter(resourceManager, updateUseCase, getUseCase));
  }

  @Override
  public SettingsErrorMessageMapper get() {
    // ContextResources is resolved first, then the update and get controllers, each fetched again
    // on every call.
    return provideInstance(api, managerProvider.get(), updateProvider.get(), getProvider.get());
  }

}
