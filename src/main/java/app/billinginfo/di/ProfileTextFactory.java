/*
 * Provides a FieldState of String from BillingInfoValidators.provideAddressValidator, using
 * ContextResources taken from its provider.
 */
package app.billinginfo.di;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileTextFactory implements Factory<FieldState<String>> {
  private final BillingInfoValidators module;

  private final Provider<ContextResources> provider;

  public ProfileTextFactory(BillingInfoValidators module, Provider<ContextResources> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProfileTextFactory create(BillingInfoValidators module,
      Provider<ContextResources> provider) {
    return new ProfileTextFactory(module, provider);
  }

  public static FieldState<String> provide(BillingInfoValidators module,
      ContextResources contextResources) {
    // A null result from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAddressValidator(contextResources));
  }

  @Override
  public FieldState<String> get() {
    // A new FieldState is requested from the module on every get(), after the ContextResources is
    // resolved; nothing is cached here.
    return provide(module, provider.get());
  }
}
