/*
 * Supplies Dagger with the Context that ActivityContextProvider.provideContext() returns for the
 * GGMainActivity from the provider, which is read on each get(). The module is held directly
 * rather than through a provider. provideContext() passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws instead of being
 * injected.
 */
package app.di.modules;

import android.content.Context;

import com.elrino.view.GGMainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final ActivityContextProvider module;

  private final Provider<GGMainActivity> activityProvider;

  public ContextFactory(ActivityContextProvider module,
      Provider<GGMainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static ContextFactory create(ActivityContextProvider module,
      Provider<GGMainActivity> activityProvider) {
    return new ContextFactory(module, activityProvider);
  }

  public static Context provideContext(ActivityContextProvider instance,
      GGMainActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
