/*
 * Dagger factory that exposes the MutableLiveData<Boolean> returned by createMasterpassCheckStatus
 * on a PaymentValidatorFactory module instance, which is held directly rather than through a
 * Provider.
 */
package masterpass;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CargoFlagFactory implements Factory<MutableLiveData<Boolean>> {
  private final PaymentValidatorFactory cargoInfo;

  public CargoFlagFactory(PaymentValidatorFactory cargoInfoFactory) {
    this.cargoInfo = cargoInfoFactory;
  }

  public static CargoFlagFactory create(PaymentValidatorFactory cargoInfoFactory) {
    return new CargoFlagFactory(cargoInfoFactory);
  }

  public static MutableLiveData<Boolean> newInstance(PaymentValidatorFactory cargoInfo) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(cargoInfo.createMasterpassCheckStatus());
  }

  @Override
  public MutableLiveData<Boolean> get() {
    return newInstance(cargoInfo);
  }
}
