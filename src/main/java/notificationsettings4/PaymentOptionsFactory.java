/*
 * Creates a NotificationSettingsRepository around a NotificationSettingsApi, fetching the api from
 * its provider on each get() call and passing it straight to the constructor.
 */
package notificationsettings4;

import dagger.internal.Factory;

public final class PaymentOptionsFactory implements Factory<NotificationSettingsRepository> {
  private final javax.inject.Provider<NotificationSettingsApi> source;

  public PaymentOptionsFactory(javax.inject.Provider<NotificationSettingsApi> source) {
    this.source = source;
  }

  public static PaymentOptionsFactory create(javax.inject.Provider<NotificationSettingsApi> source) {
    return new PaymentOptionsFactory(source);
  }

  /**
   * Direct construction for callers that already have an api object.
   */
  public static NotificationSettingsRepository newInstance(NotificationSettingsApi source) {
    return new NotificationSettingsRepository(source);
  }

  @Override
  public NotificationSettingsRepository get() {
    return newInstance(source.get());
  }
}
