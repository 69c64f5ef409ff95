package masterpass;

import androidx.lifecycle.y_2;

import gz.Factory;
import dagger.internal.Preconditions;

/**
 * Has no Provider inputs; each get() calls createMasterpassCheckStatus on the same
 * PaymentValidatorFactory.
 */
public final class CargoFlagFactory implements Factory<y_2<Boolean>> {
  private final PaymentValidatorFactory cargoInfo;

  public CargoFlagFactory(PaymentValidatorFactory cargoInfoFactory) {
    this.cargoInfo = cargoInfoFactory;
  }

  public static CargoFlagFactory create(PaymentValidatorFactory cargoInfoFactory) {
    return new CargoFlagFactory(cargoInfoFactory);
  }

  public static y_2<Boolean> newInstance(PaymentValidatorFactory cargoInfo) {
    return Preconditions.checkNotNullFromProvides(cargoInfo.createMasterpassCheckStatus());
  }

  @Override
  public y_2<Boolean> get() {
    return newInstance(cargoInfo);
  }
}
