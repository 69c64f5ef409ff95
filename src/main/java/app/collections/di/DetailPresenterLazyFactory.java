/*
 * Supplies a SingleVMViewModelFactory for CollectionDetailViewModel by handing the unresolved
 * view-model Provider to CollectionDetailModule.createViewModelProvider.
 */
package app.collections.di;

import collection.detail.CollectionDetailViewModel;
import app.SingleVMViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPresenterLazyFactory implements Factory<SingleVMViewModelFactory<CollectionDetailViewModel>> {
  private final CollectionDetailModule module;

  private final Provider<CollectionDetailViewModel> presenterProvider;

  public DetailPresenterLazyFactory(CollectionDetailModule module,
      Provider<CollectionDetailViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SingleVMViewModelFactory<CollectionDetailViewModel> get() {
    // presenterProvider is passed on as a Provider and never resolved here, so building this value
    // does not construct the view model. Construction is left to the object the module returns.
    return provideLazyDetailPresenter(module, presenterProvider);
  }

  public static DetailPresenterLazyFactory create(CollectionDetailModule module,
      Provider<CollectionDetailViewModel> presenterProvider) {
    return new DetailPresenterLazyFactory(module, presenterProvider);
  }

  public static SingleVMViewModelFactory<CollectionDetailViewModel> provideLazyDetailPresenter(
      CollectionDetailModule module,
      Provider<CollectionDetailViewModel> presenter) {
    return Preconditions.checkNotNullFromProvides(module.createViewModelProvider(presenter));
  }
}
