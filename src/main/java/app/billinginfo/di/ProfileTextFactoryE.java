/*
 * Provides a FieldState of String from BillingInfoValidators.provideTcknValidator, which takes
 * both ContextResources and a TcknValidator, each from its own provider.
 */
package app.billinginfo.di;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.model.provider.TcknValidator;

public final class ProfileTextFactoryE implements Factory<FieldState<String>> {
  private final BillingInfoValidators module;

  private final Provider<ContextResources> provider;

  /**
   * A second dependency, which the other validator factories here lack; the module receives its
   * value as populatedTcknValidator.
   */
  private final Provider<TcknValidator> secondaryProvider;

  public ProfileTextFactoryE(BillingInfoValidators module, Provider<ContextResources> provider,
      Provider<TcknValidator> secondaryProvider) {
    this.module = module;
    this.provider = provider;
    this.secondaryProvider = secondaryProvider;
  }

  public static ProfileTextFactoryE create(BillingInfoValidators module,
      Provider<ContextResources> provider, Provider<TcknValidator> secondaryProvider) {
    return new ProfileTextFactoryE(module, provider, secondaryProvider);
  }

  public static FieldState<String> provide(BillingInfoValidators module,
      ContextResources contextResources, TcknValidator populatedTcknValidator) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTcknValidator(contextResources, populatedTcknValidator));
  }

  @Override
  public FieldState<String> get() {
    // ContextResources is resolved before the TcknValidator, matching the module method's
    // parameter order; both are fetched again on each call.
    return provide(module, provider.get(), secondaryProvider.get());
  }
}
