/*
 * Builds ProductSellerViewModel objects for dependency injection. get() constructs the view model
 * from Resources, Context and ApiClient, then sets its NavigationManager through
 * Injector.injectNavigationManager. Construction must come before that call because the injector
 * needs the instance.
 */
package app.productdetail;

import android.content.Context;
import android.content.res.Resources;

import app.NavigationManager;
import app.api.ApiClient;
import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceViewFactory implements Factory<ProductSellerViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> helperProvider;

  private final Provider<NavigationManager> settingsProvider;

  public ResourceViewFactory(Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider, Provider<ApiClient> helperProvider,
      Provider<NavigationManager> settingsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProductSellerViewModel get() {
    // A new view model is built on every call. The NavigationManager provider is not passed to the
    // constructor.
    ProductSellerViewModel instance = newInstance(resourcesProvider.get(), contextProvider.get(), helperProvider.get());
    // Sets the navigation manager after construction. Without this step the object returned by
    // get() would lack it, as objects from newInstance alone do.
    Injector.injectNavigationManager(instance, settingsProvider.get());
    return instance;
  }

  public static ResourceViewFactory create(Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider, Provider<ApiClient> helperProvider,
      Provider<NavigationManager> settingsProvider) {
    return new ResourceViewFactory(resourcesProvider, contextProvider, helperProvider, settingsProvider);
  }

  public static ProductSellerViewModel newInstance(Resources resources, Context context,
      ApiClient helper) {
    // Runs only the constructor with the three given values; no NavigationManager is set here.
    return new ProductSellerViewModel(resources, context, helper);
  }
}
