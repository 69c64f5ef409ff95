/*
 * Dagger factory that supplies a FieldState of strings by passing ContextResources from its
 * provider to SaveCardFactory.phoneNumberValidator.
 */
package payment.savecard;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentSuccessStringFactory implements Factory<FieldState<String>> {
  private final SaveCardFactory module;

  private final Provider<ContextResources> sourceProvider;

  public PaymentSuccessStringFactory(SaveCardFactory module,
      Provider<ContextResources> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static PaymentSuccessStringFactory create(SaveCardFactory module,
      Provider<ContextResources> sourceProvider) {
    return new PaymentSuccessStringFactory(module, sourceProvider);
  }

  /**
   * Fails with NullPointerException when the module method returns null instead of injecting it.
   */
  public static FieldState<String> provideStringFlow(SaveCardFactory module,
      ContextResources source) {
    return Preconditions.checkNotNullFromProvides(module.phoneNumberValidator(source));
  }

  /**
   * Each call takes resources from the provider and asks the module again, so repeated gets can
   * return different objects.
   */
  @Override
  public FieldState<String> get() {
    return provideStringFlow(module, sourceProvider.get());
  }
}
