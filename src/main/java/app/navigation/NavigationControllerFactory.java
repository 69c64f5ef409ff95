/*
 * Builds a SearchCategoryViewModel from a ClsDetailedSearchUseCase and a CategoryRepository, then
 * injects a NavigationManager into it through Injector. Construction and injection are separate
 * steps: the two constructor arguments come first, and the dispatcher is set on the finished
 * object.
 */
package app.navigation;

import app.NavigationManager;

import app.base.Injector;

import category2.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import product.search.ClsDetailedSearchUseCase;

public final class NavigationControllerFactory implements Factory<SearchCategoryViewModel> {
  private final Provider<ClsDetailedSearchUseCase> navigationConfigProvider;

  private final Provider<CategoryRepository> navigationRouterProvider;

  private final Provider<NavigationManager> dispatcherProvider;

  public NavigationControllerFactory(Provider<ClsDetailedSearchUseCase> navigationConfigProvider,
      Provider<CategoryRepository> navigationRouterProvider,
      Provider<NavigationManager> dispatcherProvider) {
    this.navigationConfigProvider = navigationConfigProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static NavigationControllerFactory create(
      Provider<ClsDetailedSearchUseCase> navigationConfigProvider,
      Provider<CategoryRepository> navigationRouterProvider,
      Provider<NavigationManager> dispatcherProvider) {
    return new NavigationControllerFactory(navigationConfigProvider, navigationRouterProvider, dispatcherProvider);
  }

  /**
   * Covers only the constructor, so callers using it directly must inject the NavigationManager
   * themselves, as get() does through Injector.
   */
  public static SearchCategoryViewModel newInstance(ClsDetailedSearchUseCase navigationConfig,
      CategoryRepository navigationRouter) {
    return new SearchCategoryViewModel(navigationConfig, navigationRouter);
  }

  @Override
  public SearchCategoryViewModel get() {
    SearchCategoryViewModel instance = newInstance(navigationConfigProvider.get(), navigationRouterProvider.get());
    // Must follow newInstance because injection needs the constructed instance. The dispatcher
    // provider is resolved only at this point, after the other two.
    Injector.injectFragmentManager(instance, dispatcherProvider.get());
    return instance;
  }
}
