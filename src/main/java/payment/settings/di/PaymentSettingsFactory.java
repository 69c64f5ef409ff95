/*
 * Makes a ProductDetailViewModel with a no-argument constructor and then sets its
 * NavigationManager through Injector; that manager is the only dependency this factory holds.
 */
package payment.settings.di;

import app.NavigationManager;
import app.base.Injector;

import dagger.internal.Factory;

public final class PaymentSettingsFactory implements Factory<ProductDetailViewModel> {
  private final javax.inject.Provider<NavigationManager> coordinator;

  public PaymentSettingsFactory(javax.inject.Provider<NavigationManager> coordinator) {
    this.coordinator = coordinator;
  }

  public static PaymentSettingsFactory create(javax.inject.Provider<NavigationManager> coordinator) {
    return new PaymentSettingsFactory(coordinator);
  }

  /**
   * Returns a view model with no navigation manager set; get() adds it.
   */
  public static ProductDetailViewModel newInstance() {
    return new ProductDetailViewModel();
  }

  @Override
  public ProductDetailViewModel get() {
    ProductDetailViewModel instance = newInstance();
    Injector.injectNavigationManager(instance, coordinator.get());
    return instance;
  }
}
