/*
 * Produces a new WelmeVanLauncher on each get call from a refund shipping-info fragment and a
 * CargoFieldRepository, both resolved from providers at that moment. provide does the
 * construction, and create wires the providers.
 */
package order.refund.cargo;

import order.refund.shippinginfo.CargoFieldRepository;

import com.v2.order.refund.shippinginfo.OrderRefundShippingInfoFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WelmeVanLauncher bound to the refund shipping-info fragment and the cargo field
 * repository.
 */
public final class WelmeVanLauncherFactory implements Factory<WelmeVanLauncher> {
  /**
   * The fragment is fetched on each get, so the launcher is tied to whichever fragment instance
   * the provider yields at that call.
   */
  private final Provider<OrderRefundShippingInfoFragment> fragmentProvider;

  /**
   * Despite the helper name, this supplies the CargoFieldRepository, which is passed as the
   * launcher's second constructor argument.
   */
  private final Provider<CargoFieldRepository> helperProvider;

  public WelmeVanLauncherFactory(Provider<OrderRefundShippingInfoFragment> fragmentProvider,
      Provider<CargoFieldRepository> helperProvider) {
    this.fragmentProvider = fragmentProvider;
    this.helperProvider = helperProvider;
  }

  public static WelmeVanLauncherFactory create(Provider<OrderRefundShippingInfoFragment> fragmentProvider,
      Provider<CargoFieldRepository> helperProvider) {
    return new WelmeVanLauncherFactory(fragmentProvider, helperProvider);
  }

  public static WelmeVanLauncher provide(OrderRefundShippingInfoFragment orderRefundShippingInfoFragment,
      CargoFieldRepository cargoFieldRepository) {
    return new WelmeVanLauncher(orderRefundShippingInfoFragment, cargoFieldRepository);
  }

  @Override
  public WelmeVanLauncher get() {
    return provide(fragmentProvider.get(), helperProvider.get());
  }
}
