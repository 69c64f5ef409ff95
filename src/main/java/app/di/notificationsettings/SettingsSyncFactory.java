/*
 * Supplies NotificationCellListBuilder by combining a NotificationCellCreator and a
 * SeparatorCellCreator through NotificationSettingsModule.provideSettingListUICreator; a builder
 * of this type is the first of the three inputs LiveSettingsFactory passes to the view model.
 */
package app.di.notificationsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notificationsettings2.NotificationCellCreator;
import notificationsettings2.NotificationCellListBuilder;
import notificationsettings2.SeparatorCellCreator;

import javax.inject.Provider;

public final class SettingsSyncFactory implements Factory<NotificationCellListBuilder> {
  private final NotificationSettingsModule api;

  private final Provider<NotificationCellCreator> firstProvider;

  private final Provider<SeparatorCellCreator> secondProvider;

  public SettingsSyncFactory(NotificationSettingsModule api,
      Provider<NotificationCellCreator> firstProvider, Provider<SeparatorCellCreator> secondProvider) {
    this.api = api;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static SettingsSyncFactory create(NotificationSettingsModule api,
      Provider<NotificationCellCreator> firstProvider, Provider<SeparatorCellCreator> secondProvider) {
    return new SettingsSyncFactory(api, firstProvider, secondProvider);
  }

  public static NotificationCellListBuilder provideInstance(NotificationSettingsModule api,
      NotificationCellCreator notificationsItem, SeparatorCellCreator bottomBar) {
    // Arguments go to the module as cell creator, then separator creator; the two have different
    // types, so a swap would not compile. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(api.provideSettingListUICreator(notificationsItem, bottomBar));
  }

  @Override
  public NotificationCellListBuilder get() {
    // Both creators are fetched from their providers on every call.
    return provideInstance(api, firstProvider.get(), secondProvider.get());
  }

}
