/*
 * Supplies a LiveData<Boolean> from NotificationSettingsModule.provideLoadingFlag, built from two
 * settings controllers: one taking Unit and yielding GetNotificationSettingsResponse, and one
 * taking UpdateNotificationSettingsRequest and yielding UpdateNotificationSettingsResponse.
 * LiveData<Boolean> is also the type LiveSettingsFactory takes as its last input.
 */
package app.di.notificationsettings;

import androidx.lifecycle.LiveData;

import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse;

import kotlin.Unit;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationEnabledFactory implements Factory<LiveData<Boolean>> {
  private final NotificationSettingsModule api;

  private final Provider<UseCaseController<Unit, GetNotificationSettingsResponse>> getProvider;

  private final Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider;

  public NotificationEnabledFactory(NotificationSettingsModule api,
      Provider<UseCaseController<Unit, GetNotificationSettingsResponse>> getProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider) {
    this.api = api;
    this.getProvider = getProvider;
    this.updateProvider = updateProvider;
  }

  public static NotificationEnabledFactory create(NotificationSettingsModule api,
      Provider<UseCaseController<Unit, GetNotificationSettingsResponse>> getProvider,
      Provider<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> updateProvider) {
    return new NotificationEnabledFactory(api, getProvider, updateProvider);
  }

  public static LiveData<Boolean> provideInstance(NotificationSettingsModule api,
      UseCaseController<Unit, GetNotificationSettingsResponse> getSettingsUseCase,
      UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse> updateSettingsUseCase) {
    // A null from the module is turned into a NullPointerException here, so the flag is never
    // handed out as null.
    return Preconditions.checkNotNullFromProvides(api.provideLoadingFlag(getSettingsUseCase, updateSettingsUseCase));
  }

  @Override
  public LiveData<Boolean> get() {
    // The get controller is resolved before the update controller, and both come from their
    // providers on every call, so the flag is built on whichever controller instances the
    // providers return.
    return provideInstance(api, getProvider.get(), updateProvider.get());
  }

}
