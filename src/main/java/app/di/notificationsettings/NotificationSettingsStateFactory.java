/*
 * Supplies the runtime repository through
 * NotificationSettingsModule.provideSettingsRuntimeRepository; repositories of this type are what
 * SettingsLoaderFactory and LiveSettingsFactory take. get() pulls four values from providers and
 * forwards them, with the module, in a fixed order.
 */
package app.di.notificationsettings;

import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse;

import kotlin.Unit;

import app.NotificationSettingsHelper;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings4.NotificationSettingsRuntimeRepository;

import javax.inject.Provider;

/**
 * Builds NotificationSettingsRuntimeRepository from the get controller, two update-typed
 * controllers and a NotificationSettingsHelper.
 */
public final class NotificationSettingsStateFactory implements Factory<NotificationSettingsRuntimeRepository> {
  private final NotificationSettingsModule api;

  private final Provider<UseCaseController<Unit, GetNotificationSettingsResponse>> getProvider;

  private final Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider;

  private final Provider<NotificationSettingsHelper> resourceProvider;

  /**
   * Same generic type as updateProvider; the two are told apart only by position, so the compiler
   * cannot catch them being swapped in the constructor, create or provideInstance.
   */
  private final Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> deleteProvider;

  public NotificationSettingsStateFactory(NotificationSettingsModule api,
      Provider<UseCaseController<Unit, GetNotificationSettingsResponse>> getProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider,
      Provider<NotificationSettingsHelper> resourceProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> deleteProvider) {
    this.api = api;
    this.getProvider = getProvider;
    this.updateProvider = updateProvider;
    this.resourceProvider = resourceProvider;
    this.deleteProvider = deleteProvider;
  }

  public static NotificationSettingsStateFactory create(NotificationSettingsModule api,
      Provider<UseCaseController<Unit, GetNotificationSettingsResponse>> getProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider,
      Provider<NotificationSettingsHelper> resourceProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> deleteProvider) {
    return new NotificationSettingsStateFactory(api, getProvider, updateProvider, resourceProvider, deleteProvider);
  }

  /**
   * Parameter order is get controller, update controller, helper, then the second update-typed
   * controller, matching the module call below; since the second and fifth parameters share a
   * type, a reordering still compiles but passes the wrong controller.
   */
  public static NotificationSettingsRuntimeRepository provideInstance(NotificationSettingsModule api,
      UseCaseController<Unit, GetNotificationSettingsResponse> getUseCase,
      UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse> updateUseCase,
      NotificationSettingsHelper resourceHandler,
      UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse> deleteUseCase) {
    // Throws NullPointerException if the module returns null, so no null repository is handed on.
    return Preconditions.checkNotNullFromProvides(api.provideSettingsRuntimeRepository(getUseCase, updateUseCase, resourceHandler, deleteUseCase));
  }

  @Override
  public NotificationSettingsRuntimeRepository get() {
    // All four providers are read on each call in argument order; a new repository results only if
    // the module creates one.
    return provideInstance(api, getProvider.get(), updateProvider.get(), resourceProvider.get(), deleteProvider.get());
  }

}
