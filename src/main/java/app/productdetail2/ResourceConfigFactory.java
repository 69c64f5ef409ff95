/*
 * Produces a ProductDetailViewModel in two steps. newInstance constructs it with Resources, then
 * Injector.injectNavigationManager sets its NavigationManager.
 */
package app.productdetail2;

import android.content.res.Resources;

import app.NavigationManager;
import app.base.Injector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceConfigFactory implements Factory<ProductDetailViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NavigationManager> configProvider;

  public ResourceConfigFactory(Provider<Resources> resourcesProvider,
      Provider<NavigationManager> configProvider) {
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
  }

  public static ResourceConfigFactory create(Provider<Resources> resourcesProvider,
      Provider<NavigationManager> configProvider) {
    return new ResourceConfigFactory(resourcesProvider, configProvider);
  }

  /**
   * Only the constructor argument is applied here; this code sets no NavigationManager on an
   * instance made by this method alone.
   */
  public static ProductDetailViewModel newInstance(Resources resources) {
    return new ProductDetailViewModel(resources);
  }

  @Override
  public ProductDetailViewModel get() {
    ProductDetailViewModel instance = newInstance(resourcesProvider.get());
    // Injection runs before the return, so get() never hands out an instance without its manager.
    // configProvider is read after resourcesProvider.
    Injector.injectNavigationManager(instance, configProvider.get());
    return instance;
  }
}
