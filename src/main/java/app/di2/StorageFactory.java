/*
 * Supplies a SnackBarBuilder by calling AppModule.provideCacheHelper, which needs no arguments,
 * and refusing a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import snackbar.SnackBarBuilder;

public final class StorageFactory implements Factory<SnackBarBuilder> {
  private final AppModule module;

  public StorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SnackBarBuilder get() {
    // The module is consulted on each call, so this class holds no builder.
    return provideStorage(module);
  }

  public static StorageFactory create(AppModule module) {
    return new StorageFactory(module);
  }

  public static SnackBarBuilder provideStorage(AppModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheHelper());
  }
}
