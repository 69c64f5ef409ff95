/*
 * Supplies a FilterDrawerListener. Each get() takes a GGMainActivity from its provider and passes
 * it to MessagingTabFactory.createNavigationHelper.
 */
package app.messaging.module;

import com.elrino.view.GGMainActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import messaging2.FilterDrawerListener;

import javax.inject.Provider;

public final class MainNavigatorFactory implements Factory<FilterDrawerListener> {
  private final Provider<GGMainActivity> activityProvider;

  public MainNavigatorFactory(Provider<GGMainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FilterDrawerListener get() {
    return provideMainNavigator(activityProvider.get());
  }

  public static MainNavigatorFactory create(Provider<GGMainActivity> activityProvider) {
    return new MainNavigatorFactory(activityProvider);
  }

  /**
   * Can be called directly with an activity, without a Provider, and applies the same null check:
   * a null helper throws NullPointerException.
   */
  public static FilterDrawerListener provideMainNavigator(GGMainActivity activity) {
    return Preconditions.checkNotNullFromProvides(MessagingTabFactory.createNavigationHelper(activity));
  }
}
