/*
 * Provides the list of CargoCompany entries that the module obtains from a
 * WelmeVanBottomSheetFragment. get() resolves the fragment, and the static provide method
 * delegates to getCargoCompanies.
 */
package app.cargo;

import com.v2.order.refund.shippinginfo.cargo.WelmeVanBottomSheetFragment;
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class CargoCompanyListFactory implements Factory<List<CargoCompany>> {
  private final WelmeVanModule module;

  /**
   * Provides the fragment the companies are read from; it is resolved on each get().
   */
  private final Provider<WelmeVanBottomSheetFragment> providerProvider;

  public CargoCompanyListFactory(WelmeVanModule module,
      Provider<WelmeVanBottomSheetFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CargoCompanyListFactory create(WelmeVanModule module,
      Provider<WelmeVanBottomSheetFragment> providerProvider) {
    return new CargoCompanyListFactory(module, providerProvider);
  }

  public static List<CargoCompany> provideCargoCompanies(WelmeVanModule module,
      WelmeVanBottomSheetFragment provider) {
    // An empty list passes the null check; only a null list throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getCargoCompanies(provider));
  }

  @Override
  public List<CargoCompany> get() {
    return provideCargoCompanies(module, providerProvider.get());
  }
}
