/*
 * Supplies a MaterialAlertDialogBuilder: get() resolves a Context and passes it to
 * MiscModule.provideTrackingHelper, whose result is returned only if it is not null. Whether
 * callers share one builder depends on that module method and on any scoping placed around this
 * factory.
 */
package app.di2;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheProviderFactory implements Factory<MaterialAlertDialogBuilder> {
  private final MiscModule module;

  private final Provider<Context> contextProvider;

  public CacheProviderFactory(MiscModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialAlertDialogBuilder get() {
    return provideCache(module, contextProvider.get());
  }

  public static CacheProviderFactory create(MiscModule module,
      Provider<Context> contextProvider) {
    return new CacheProviderFactory(module, contextProvider);
  }

  public static MaterialAlertDialogBuilder provideCache(MiscModule instance, Context context) {
    // A null builder from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingHelper(context));
  }
}
