/*
 * Produces a FieldState<String> by passing the current ContextResources to the module's
 * createTitleProvider. The module instance is fixed at construction and reused, while
 * ContextResources is resolved on every get().
 */
package app.synoza;

import app.ContextResources;

import app.config.FieldState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynoZaErrorMessageProvider implements Factory<FieldState<String>> {

  private final SynoZaModule synoZaModule;

  private final Provider<ContextResources> contextProvider;

  public SynoZaErrorMessageProvider(SynoZaModule synoZaModule,
      Provider<ContextResources> contextProvider) {
    this.synoZaModule = synoZaModule;
    this.contextProvider = contextProvider;
  }

  public static SynoZaErrorMessageProvider create(SynoZaModule synoZaModule,
      Provider<ContextResources> contextProvider) {
    return new SynoZaErrorMessageProvider(synoZaModule, contextProvider);
  }

  public static FieldState<String> newInstance(SynoZaModule synoZaModule,
      ContextResources context) {
    // A null from createTitleProvider is not passed on: Dagger's check throws a
    // NullPointerException instead, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(synoZaModule.createTitleProvider(
        context));
  }

  @Override
  public FieldState<String> get() {
    return newInstance(synoZaModule, contextProvider.get());
  }

}
