/*
 * Supplies SettingsSuccessMessageMapper through NotificationSettingsModule.provideHeaderPresenter,
 * from ContextResources and the update controller only. NotificationSettingsUseCaseFactory, which
 * builds SettingsErrorMessageMapper, also takes the get controller; this one does not.
 */
package app.di.notificationsettings;

import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse;

import app.ContextResources;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings.SettingsSuccessMessageMapper;

import javax.inject.Provider;

public final class UpdateSettingsFactory implements Factory<SettingsSuccessMessageMapper> {
  private final NotificationSettingsModule api;

  private final Provider<ContextResources> managerProvider;

  private final Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider;

  public UpdateSettingsFactory(NotificationSettingsModule api,
      Provider<ContextResources> managerProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider) {
    this.api = api;
    this.managerProvider = managerProvider;
    this.updateProvider = updateProvider;
  }

  public static UpdateSettingsFactory create(NotificationSettingsModule api,
      Provider<ContextResources> managerProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider) {
    return new UpdateSettingsFactory(api, managerProvider, updateProvider);
  }

  /**
   * ContextResources is the first argument and the update controller the second, the same leading
   * order NotificationSettingsUseCaseFactory uses.
   */
  public static SettingsSuccessMessageMapper provideInstance(NotificationSettingsModule api,
      ContextResources resourceManager,
      UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse> updateUseCase) {
    // Throws NullPointerException if the module method returns null, so the mapper is always
    // non-null when injected.
    return Preconditions.checkNotNullFromProvides(api.provideHeaderPresenter(resourceManager, updateUseCase));
  }

  @Override
  public SettingsSuccessMessageMapper get() {
    // Both dependencies are fetched from their providers on each call.
    return provideInstance(api, managerProvider.get(), updateProvider.get());
  }

}
