package app.productdetail2;

import android.content.res.Resources;

import app.NavigationManager;
import app.base.Injector;
import gz.d_2;
import o00.a_2;

/**
 * Builds ProductDetailViewModel in two steps. configProvider supplies the NavigationManager, not a
 * config.
 */
public final class ResourceConfigFactory implements d_2<ProductDetailViewModel> {
  private final a_2<Resources> resourcesProvider;

  private final a_2<NavigationManager> configProvider;

  public ResourceConfigFactory(a_2<Resources> resourcesProvider,
      a_2<NavigationManager> configProvider) {
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
  }

  public static ResourceConfigFactory create(a_2<Resources> resourcesProvider,
      a_2<NavigationManager> configProvider) {
    return new ResourceConfigFactory(resourcesProvider, configProvider);
  }

  public static ProductDetailViewModel newInstance(Resources resources) {
    return new ProductDetailViewModel(resources);
  }

  @Override
  public ProductDetailViewModel get() {
    // NavigationManager is set only after construction, so the constructor cannot rely on it.
    // newInstance alone returns a view model without it.
    ProductDetailViewModel instance = newInstance(resourcesProvider.get());
    Injector.injectNavigationManager(instance, configProvider.get());
    return instance;
  }
}
