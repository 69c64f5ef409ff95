/*
 * Builds a NotificationCellCreator from a ResultCallback and a NotificationSettingsHelper through
 * the Dagger Factory contract. create keeps both providers. Each get call asks the callback
 * provider first, then the helper provider, and passes both to newInstance, which runs the
 * constructor.
 */
package notificationsettings2;

import app.ResultCallback;
import app.NotificationSettingsHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<NotificationCellCreator> {
  private final Provider<ResultCallback> resultCallbackProvider;

  private final Provider<NotificationSettingsHelper> resultHelperProvider;

  public PresenterFactory(Provider<ResultCallback> resultCallbackProvider,
      Provider<NotificationSettingsHelper> resultHelperProvider) {
    this.resultCallbackProvider = resultCallbackProvider;
    this.resultHelperProvider = resultHelperProvider;
  }

  public static PresenterFactory create(Provider<ResultCallback> resultCallbackProvider,
      Provider<NotificationSettingsHelper> resultHelperProvider) {
    return new PresenterFactory(resultCallbackProvider, resultHelperProvider);
  }

  /**
   * Builds a creator from ready instances; the argument order matches the constructor.
   */
  public static NotificationCellCreator newInstance(final ResultCallback resultCallback,
      NotificationSettingsHelper resultHelper) {
    return new NotificationCellCreator(resultCallback, resultHelper);
  }

  @Override
  public NotificationCellCreator get() {
    return newInstance(resultCallbackProvider.get(), resultHelperProvider.get());
  }
}
