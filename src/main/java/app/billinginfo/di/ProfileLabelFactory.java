/*
 * Provides a FieldState of String from BillingInfoValidators.provideZipCodeValidator, using
 * ContextResources taken from its provider.
 */
package app.billinginfo.di;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileLabelFactory implements Factory<FieldState<String>> {
  /**
   * The validator module whose method builds the FieldState; it is held for the factory's lifetime
   * and reused on each get().
   */
  private final BillingInfoValidators module;

  private final Provider<ContextResources> provider;

  public ProfileLabelFactory(BillingInfoValidators module, Provider<ContextResources> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProfileLabelFactory create(BillingInfoValidators module,
      Provider<ContextResources> provider) {
    return new ProfileLabelFactory(module, provider);
  }

  public static FieldState<String> provide(BillingInfoValidators module,
      ContextResources contextResources) {
    // Throws a NullPointerException if the validator module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideZipCodeValidator(contextResources));
  }

  @Override
  public FieldState<String> get() {
    return provide(module, provider.get());
  }
}
