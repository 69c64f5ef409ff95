/*
 * Provides a FieldState of String from BillingInfoValidators.provideKepAddressValidator, using
 * ContextResources taken from its provider.
 */
package app.billinginfo.di;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileTextFactoryF implements Factory<FieldState<String>> {
  private final BillingInfoValidators module;

  private final Provider<ContextResources> provider;

  public ProfileTextFactoryF(BillingInfoValidators module, Provider<ContextResources> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProfileTextFactoryF create(BillingInfoValidators module,
      Provider<ContextResources> provider) {
    return new ProfileTextFactoryF(module, provider);
  }

  public static FieldState<String> provide(BillingInfoValidators module,
      ContextResources contextResources) {
    // Throws a NullPointerException if provideKepAddressValidator returns null.
    return Preconditions.checkNotNullFromProvides(module.provideKepAddressValidator(contextResources));
  }

  @Override
  public FieldState<String> get() {
    // ContextResources is resolved and the module asked again on every get(); nothing is cached
    // here.
    return provide(module, provider.get());
  }
}
