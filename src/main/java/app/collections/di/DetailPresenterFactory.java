/*
 * Assembles the CollectionDetailViewModel from eight inputs and passes them to
 * CollectionDetailModule.createViewModel: the products view model, selection manager, product list
 * builder, data source manager, loading flag, error controller, pagination and reporter. Several
 * of these types are produced by other factories in this package. CollectionPagination in
 * particular is also taken by the error controller, loading flag and products view model
 * factories, so one get() call can pull through a chain of those builds. get() forwards to the
 * static provideDetailPresenter, the single place the module is called.
 */
package app.collections.di;

import androidx.lifecycle.LiveData;

import collection.detail.CollectionDetailViewModel;
import collection.detail.CollectionErrorController;
import collection.detail.CollectionPagination;
import app.collection.detail.CollectionProductListBuilder;
import app.provider.simple.CollectionReporter;
import app.collections.factory.CollectionDataSourceManager;
import app.collections.factory.CollectionProductsViewModel;
import app.messaging2.SelectionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory<CollectionDetailViewModel> {
  private final CollectionDetailModule module;

  private final Provider<CollectionProductsViewModel> collectionProvider;

  /**
   * Supplies the SelectionManager passed second to createViewModel.
   */
  private final Provider<SelectionManager> dataSourceProvider;

  /**
   * Supplies the CollectionProductListBuilder passed third.
   */
  private final Provider<CollectionProductListBuilder> analyticsProvider;

  private final Provider<CollectionDataSourceManager> stateProvider;

  /**
   * Any Provider of LiveData<Boolean> fits here; CollectionLoadingStateFactory is the factory in
   * this package that produces that type.
   */
  private final Provider<LiveData<Boolean>> loadingStateProvider;

  private final Provider<CollectionErrorController> actionsProvider;

  private final Provider<CollectionPagination> repositoryProvider;

  /**
   * Supplies the CollectionReporter passed last.
   */
  private final Provider<CollectionReporter> navigatorProvider;

  public DetailPresenterFactory(CollectionDetailModule module,
      Provider<CollectionProductsViewModel> collectionProvider,
      Provider<SelectionManager> dataSourceProvider,
      Provider<CollectionProductListBuilder> analyticsProvider,
      Provider<CollectionDataSourceManager> stateProvider,
      Provider<LiveData<Boolean>> loadingStateProvider,
      Provider<CollectionErrorController> actionsProvider,
      Provider<CollectionPagination> repositoryProvider,
      Provider<CollectionReporter> navigatorProvider) {
    this.module = module;
    this.collectionProvider = collectionProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateProvider = stateProvider;
    this.loadingStateProvider = loadingStateProvider;
    this.actionsProvider = actionsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CollectionDetailViewModel get() {
    // All eight providers are resolved in argument order before the module is called. A throw from
    // any of them, such as a null check in an upstream factory, aborts the build before
    // createViewModel runs.
    return provideDetailPresenter(module, collectionProvider.get(), dataSourceProvider.get(), analyticsProvider.get(), stateProvider.get(), loadingStateProvider.get(), actionsProvider.get(), repositoryProvider.get(), navigatorProvider.get());
  }

  public static DetailPresenterFactory create(CollectionDetailModule module,
      Provider<CollectionProductsViewModel> collectionProvider,
      Provider<SelectionManager> dataSourceProvider,
      Provider<CollectionProductListBuilder> analyticsProvider,
      Provider<CollectionDataSourceManager> stateProvider,
      Provider<LiveData<Boolean>> loadingStateProvider,
      Provider<CollectionErrorController> actionsProvider,
      Provider<CollectionPagination> repositoryProvider,
      Provider<CollectionReporter> navigatorProvider) {
    // Stores the providers only; no view model exists until get() runs.
    return new DetailPresenterFactory(module, collectionProvider, dataSourceProvider, analyticsProvider, stateProvider, loadingStateProvider, actionsProvider, repositoryProvider, navigatorProvider);
  }

  /**
   * Takes resolved values so a caller holding instances can build the view model without a
   * factory. The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CollectionDetailViewModel provideDetailPresenter(CollectionDetailModule module,
      CollectionProductsViewModel collection, SelectionManager dataSource,
      CollectionProductListBuilder analytics, CollectionDataSourceManager state,
      LiveData<Boolean> loadingState, CollectionErrorController actions,
      CollectionPagination repository, CollectionReporter navigator) {
    return Preconditions.checkNotNullFromProvides(module.createViewModel(collection, dataSource, analytics, state, loadingState, actions, repository, navigator));
  }
}
