/*
 * Dagger factory for a FieldState<String> produced by the module's createCardNameValidator. The
 * module object is fixed when the factory is built, while ContextResources comes from a Provider
 * resolved again on each get call.
 */
package masterpass;

import app.ContextResources;

import app.config.FieldState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CargoMessageFactory implements Factory<FieldState<String>> {
  private final PaymentValidatorFactory cargoInfo;

  private final Provider<ContextResources> resourceProvider;

  public CargoMessageFactory(PaymentValidatorFactory cargoInfoFactory,
      Provider<ContextResources> resourceProviderSource) {
    this.cargoInfo = cargoInfoFactory;
    this.resourceProvider = resourceProviderSource;
  }

  public static CargoMessageFactory create(PaymentValidatorFactory cargoInfoFactory,
      Provider<ContextResources> resourceProviderSource) {
    return new CargoMessageFactory(cargoInfoFactory, resourceProviderSource);
  }

  public static FieldState<String> newInstance(PaymentValidatorFactory cargoInfo,
      ContextResources resourceProvider) {
    // The factory caches nothing, so each call invokes createCardNameValidator again. A null
    // result is rejected with NullPointerException instead of being handed to the injection site.
    return Preconditions.checkNotNullFromProvides(cargoInfo.createCardNameValidator(resourceProvider));
  }

  @Override
  public FieldState<String> get() {
    return newInstance(cargoInfo, resourceProvider.get());
  }
}
