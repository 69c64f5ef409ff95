/*
 * Supplies ProductSpecsViewModel in two steps: a no-argument construction, then member injection
 * of a NavigationManager through Injector.
 */
package app.di.cart;

import app.NavigationManager;
import app.base.Injector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartFactory implements Factory<ProductSpecsViewModel> {
  private final Provider<NavigationManager> contextProvider;

  public CartFactory(Provider<NavigationManager> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CartFactory create(Provider<NavigationManager> contextProvider) {
    return new CartFactory(contextProvider);
  }

  public static ProductSpecsViewModel provideInstance() {
    return new ProductSpecsViewModel();
  }

  @Override
  public ProductSpecsViewModel get() {
    // Construction must come first; the NavigationManager only reaches the view model through
    // injectMembers, so an instance from provideInstance alone lacks it.
    ProductSpecsViewModel instance = provideInstance();
    Injector.injectMembers(instance, contextProvider.get());
    return instance;
  }

}
