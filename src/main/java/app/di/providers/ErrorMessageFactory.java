/*
 * Provides a FieldState of String built by the module's phoneValidation from a ContextResources.
 * That ContextResources is taken from an injected provider only when get runs. Each get calls the
 * provider and the module again, so this factory keeps no result between calls.
 */
package app.di.providers;

import app.config.FieldState;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ContextResources;

public final class ErrorMessageFactory implements Factory<FieldState<String>> {
  private final MasterpassProvider module;

  private final Provider<ContextResources> provider;

  public ErrorMessageFactory(MasterpassProvider module, Provider<ContextResources> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ErrorMessageFactory create(MasterpassProvider module,
      Provider<ContextResources> provider) {
    return new ErrorMessageFactory(module, provider);
  }

  public static FieldState<String> provideErrorMessage(MasterpassProvider module,
      ContextResources contextResources) {
    // A null from phoneValidation is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.phoneValidation(contextResources));
  }

  @Override
  public FieldState<String> get() {
    return provideErrorMessage(module, provider.get());
  }
}
