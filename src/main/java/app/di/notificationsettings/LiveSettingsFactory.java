/*
 * Supplies NotificationSettingsViewModel by delegating to
 * NotificationSettingsModule.provideSettingsViewModel with three inputs: the cell list builder,
 * the runtime repository and a Boolean LiveData. get() resolves each input from its provider and
 * hands them, in that order, to the module, and a null result is rejected.
 */
package app.di.notificationsettings;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings.NotificationSettingsViewModel;
import notificationsettings2.NotificationCellListBuilder;
import notificationsettings4.NotificationSettingsRuntimeRepository;

import javax.inject.Provider;

public final class LiveSettingsFactory implements Factory<NotificationSettingsViewModel> {
  private final NotificationSettingsModule api;

  private final Provider<NotificationCellListBuilder> enabledProvider;

  private final Provider<NotificationSettingsRuntimeRepository> stateProvider;

  private final Provider<LiveData<Boolean>> liveDataProvider;

  public LiveSettingsFactory(NotificationSettingsModule api,
      Provider<NotificationCellListBuilder> enabledProvider,
      Provider<NotificationSettingsRuntimeRepository> stateProvider,
      Provider<LiveData<Boolean>> liveDataProvider) {
    this.api = api;
    this.enabledProvider = enabledProvider;
    this.stateProvider = stateProvider;
    this.liveDataProvider = liveDataProvider;
  }

  public static LiveSettingsFactory create(NotificationSettingsModule api,
      Provider<NotificationCellListBuilder> enabledProvider,
      Provider<NotificationSettingsRuntimeRepository> stateProvider,
      Provider<LiveData<Boolean>> liveDataProvider) {
    return new LiveSettingsFactory(api, enabledProvider, stateProvider, liveDataProvider);
  }

  public static NotificationSettingsViewModel provideInstance(NotificationSettingsModule api,
      NotificationCellListBuilder settingListViewDataCreator,
      NotificationSettingsRuntimeRepository stateViewModel, LiveData<Boolean> liveData) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing view model fails here at injection time instead of later in the UI.
    return Preconditions.checkNotNullFromProvides(api.provideSettingsViewModel(settingListViewDataCreator, stateViewModel, liveData));
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The module instance is fixed for the factory's life, while the three inputs are fetched
    // afresh on each call.
    return provideInstance(api, enabledProvider.get(), stateProvider.get(), liveDataProvider.get());
  }

}
