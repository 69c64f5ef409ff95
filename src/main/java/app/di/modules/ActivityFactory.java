/*
 * Supplies Dagger with the Activity that ActivityContextProvider.provideActivity() returns for the
 * GGMainActivity from the provider, which is read on each get(). The module is held directly
 * rather than through a provider. provideActivity() passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws instead of being
 * injected.
 */
package app.di.modules;

import android.app.Activity;

import com.elrino.view.GGMainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityContextProvider module;

  private final Provider<GGMainActivity> activityProvider;

  public ActivityFactory(ActivityContextProvider module,
      Provider<GGMainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static ActivityFactory create(ActivityContextProvider module,
      Provider<GGMainActivity> activityProvider) {
    return new ActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(ActivityContextProvider instance,
      GGMainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
