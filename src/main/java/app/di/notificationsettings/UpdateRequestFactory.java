/*
 * Wraps UpdateNotificationSettingsUseCase in a UseCaseController taking
 * UpdateNotificationSettingsRequest and yielding UpdateNotificationSettingsResponse, through
 * NotificationSettingsModule.provideUpdateResource. Controllers of this type are taken by
 * NotificationEnabledFactory, NotificationSettingsStateFactory (twice),
 * NotificationSettingsUseCaseFactory and UpdateSettingsFactory.
 */
package app.di.notificationsettings;

import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings4.UpdateNotificationSettingsUseCase;

import javax.inject.Provider;

public final class UpdateRequestFactory implements Factory<UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>> {
  private final NotificationSettingsModule api;

  private final Provider<UpdateNotificationSettingsUseCase> holderProvider;

  public UpdateRequestFactory(NotificationSettingsModule api,
      Provider<UpdateNotificationSettingsUseCase> holderProvider) {
    this.api = api;
    this.holderProvider = holderProvider;
  }

  public static UpdateRequestFactory create(NotificationSettingsModule api,
      Provider<UpdateNotificationSettingsUseCase> holderProvider) {
    return new UpdateRequestFactory(api, holderProvider);
  }

  public static UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse> provideInstance(
      NotificationSettingsModule api, UpdateNotificationSettingsUseCase holder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(api.provideUpdateResource(holder));
  }

  @Override
  public UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse> get() {
    // Each call resolves the use case and wraps it; whether consumers share one controller depends
    // on the scope of the provider wiring, not on this factory.
    return provideInstance(api, holderProvider.get());
  }

}
