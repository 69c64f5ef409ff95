/*
 * Supplies Dagger with a ProductDetailViewModel in two steps. First, provideService() constructs
 * it from Resources, an ApiClient, the two add-items use cases, a ProductPageReporter and the two
 * supplementary mappers. Then get() passes the new instance and a NavigationManager to
 * Injector.inject. Each get() calls all eight providers once and returns a new instance. The field
 * names do not match their types, so go by the types when rewiring.
 */
package app.di.services;

import android.content.res.Resources;

import app.NavigationManager;

import app.base.Injector;
import productdetail.ProductDetailViewModel;

import app.basket.AddItemsToBasketUseCase;

import buynow.AddItemsUseCase;

import dagger.internal.Factory;

import app.api.ApiClient;

import javax.inject.Provider;

import app.provider.simple.ProductPageReporter;

import app.singleton.provider.SupplementaryCellMapper;

import app.supplementary.SupplementaryServiceMapper;

import productdetail.ProductDetailViewModel;

public final class SearchServiceFactory implements Factory<ProductDetailViewModel> {
  private final Provider<Resources> resources;

  /**
   * Named configProvider but holds the ApiClient provider; likewise sessionProvider and
   * cacheProvider hold the two use cases, analyticsProvider the reporter, networkProvider and
   * storageProvider the mappers, and localeProvider the NavigationManager.
   */
  private final Provider<ApiClient> configProvider;

  private final Provider<AddItemsToBasketUseCase> sessionProvider;

  private final Provider<AddItemsUseCase> cacheProvider;

  private final Provider<ProductPageReporter> analyticsProvider;

  private final Provider<SupplementaryServiceMapper> networkProvider;

  private final Provider<SupplementaryCellMapper> storageProvider;

  private final Provider<NavigationManager> localeProvider;

  public SearchServiceFactory(Provider<Resources> resources,
      Provider<ApiClient> configProvider, Provider<AddItemsToBasketUseCase> sessionProvider,
      Provider<AddItemsUseCase> cacheProvider, Provider<ProductPageReporter> analyticsProvider,
      Provider<SupplementaryServiceMapper> networkProvider,
      Provider<SupplementaryCellMapper> storageProvider,
      Provider<NavigationManager> localeProvider) {
    this.resources = resources;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    ProductDetailViewModel instance = provideService(resources.get(), configProvider.get(), sessionProvider.get(), cacheProvider.get(), analyticsProvider.get(), networkProvider.get(), storageProvider.get());
    // This runs after construction, so the NavigationManager is not available inside the
    // ProductDetailViewModel constructor. An instance built by calling provideService() directly
    // has not had this step applied.
    Injector.inject(instance, localeProvider.get());
    return instance;
  }

  public static SearchServiceFactory create(Provider<Resources> resources,
      Provider<ApiClient> configProvider, Provider<AddItemsToBasketUseCase> sessionProvider,
      Provider<AddItemsUseCase> cacheProvider, Provider<ProductPageReporter> analyticsProvider,
      Provider<SupplementaryServiceMapper> networkProvider,
      Provider<SupplementaryCellMapper> storageProvider,
      Provider<NavigationManager> localeProvider) {
    return new SearchServiceFactory(resources, configProvider, sessionProvider, cacheProvider, analyticsProvider, networkProvider, storageProvider, localeProvider);
  }

  /**
   * Takes no NavigationManager and returns the view model before the Injector.inject step that
   * get() adds.
   */
  public static ProductDetailViewModel provideService(Resources resources, ApiClient configProvider,
      AddItemsToBasketUseCase sessionProvider, AddItemsUseCase cacheProvider,
      ProductPageReporter analyticsProvider, SupplementaryServiceMapper networkProvider,
      SupplementaryCellMapper storageProvider) {
    return new ProductDetailViewModel(resources, configProvider, sessionProvider, cacheProvider, analyticsProvider, networkProvider, storageProvider);
  }
}
