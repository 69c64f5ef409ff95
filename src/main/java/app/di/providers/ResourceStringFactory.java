/*
 * Provides a FieldState of String built by the module's nameAndSurnameValidation from a
 * ContextResources fetched through an injected provider when get runs. Each get repeats both the
 * provider lookup and the module call, so nothing is cached here.
 */
package app.di.providers;

import app.config.FieldState;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ContextResources;

public final class ResourceStringFactory implements Factory<FieldState<String>> {
  private final MasterpassProvider module;

  private final Provider<ContextResources> provider;

  public ResourceStringFactory(MasterpassProvider module, Provider<ContextResources> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ResourceStringFactory create(MasterpassProvider module,
      Provider<ContextResources> provider) {
    return new ResourceStringFactory(module, provider);
  }

  public static FieldState<String> provideResourceString(MasterpassProvider module,
      ContextResources contextResources) {
    // A null returned by nameAndSurnameValidation makes this line throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.nameAndSurnameValidation(contextResources));
  }

  @Override
  public FieldState<String> get() {
    return provideResourceString(module, provider.get());
  }
}
