/*
 * Dagger factory for a FieldState<String> built by the module's createPhoneValidator, using
 * ContextResources taken from a Provider on each get call while the module instance stays fixed.
 */
package masterpass;

import app.ContextResources;

import app.config.FieldState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CargoTextFactory implements Factory<FieldState<String>> {
  private final PaymentValidatorFactory cargoInfo;

  private final Provider<ContextResources> resourceProvider;

  public CargoTextFactory(PaymentValidatorFactory cargoInfoFactory,
      Provider<ContextResources> resourceProviderSource) {
    this.cargoInfo = cargoInfoFactory;
    this.resourceProvider = resourceProviderSource;
  }

  public static CargoTextFactory create(PaymentValidatorFactory cargoInfoFactory,
      Provider<ContextResources> resourceProviderSource) {
    return new CargoTextFactory(cargoInfoFactory, resourceProviderSource);
  }

  public static FieldState<String> newInstance(PaymentValidatorFactory cargoInfo,
      ContextResources resourceProvider) {
    // No caching happens here, so every get runs createPhoneValidator again. A null return becomes
    // a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(cargoInfo.createPhoneValidator(resourceProvider));
  }

  @Override
  public FieldState<String> get() {
    return newInstance(cargoInfo, resourceProvider.get());
  }
}
