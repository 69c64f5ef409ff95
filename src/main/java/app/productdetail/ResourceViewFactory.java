package app.productdetail;

import android.content.Context;
import android.content.res.Resources;

import app.NavigationManager;
import app.api.ApiClient;
import app.base.Injector;

import gz.d_2;

import o00.a_2;

public final class ResourceViewFactory implements d_2<ProductSellerViewModel> {
  private final a_2<Resources> resourcesProvider;

  private final a_2<Context> contextProvider;

  private final a_2<ApiClient> helperProvider;

  private final a_2<NavigationManager> settingsProvider;

  public ResourceViewFactory(a_2<Resources> resourcesProvider,
      a_2<Context> contextProvider, a_2<ApiClient> helperProvider,
      a_2<NavigationManager> settingsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProductSellerViewModel get() {
    // NavigationManager is not a constructor argument; it is set right after construction, so
    // ProductSellerViewModel's constructor cannot use it.
    ProductSellerViewModel instance = newInstance(resourcesProvider.get(), contextProvider.get(), helperProvider.get());
    Injector.injectNavigationManager(instance, settingsProvider.get());
    return instance;
  }

  public static ResourceViewFactory create(a_2<Resources> resourcesProvider,
      a_2<Context> contextProvider, a_2<ApiClient> helperProvider,
      a_2<NavigationManager> settingsProvider) {
    return new ResourceViewFactory(resourcesProvider, contextProvider, helperProvider, settingsProvider);
  }

  /**
   * Returns an instance with no navigation manager injected; callers using only this method must
   * set one themselves.
   */
  public static ProductSellerViewModel newInstance(Resources resources, Context context,
      ApiClient helper) {
    return new ProductSellerViewModel(resources, context, helper);
  }
}
