/*
 * Supplies a SingleVMViewModelFactory for CollectionListViewModel from
 * CollectionsModule.provideViewModelFactory. Unlike the other factories here, get() hands the
 * module the Provider itself rather than a resolved view model. As a result, no
 * CollectionListViewModel is obtained while this factory runs. Any instance comes later, from
 * whoever calls get() on that provider.
 */
package app.collections.di2;

import app.SingleVMViewModelFactory;
import collections.CollectionListViewModel;

public final class CollectionStateWrapperFactory implements dagger.internal.Factory<SingleVMViewModelFactory<CollectionListViewModel>> {
  private final CollectionsModule module;

  private final javax.inject.Provider<CollectionListViewModel> stateProvider;

  public CollectionStateWrapperFactory(CollectionsModule module,
      javax.inject.Provider<CollectionListViewModel> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static CollectionStateWrapperFactory create(CollectionsModule module,
      javax.inject.Provider<CollectionListViewModel> stateProvider) {
    return new CollectionStateWrapperFactory(module, stateProvider);
  }

  public static SingleVMViewModelFactory<CollectionListViewModel> provideCollectionStateWrapper(
      CollectionsModule module, javax.inject.Provider<CollectionListViewModel> stateProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(stateProvider));
  }

  @Override
  public SingleVMViewModelFactory<CollectionListViewModel> get() {
    // stateProvider is deliberately not resolved here. Calling get() at this point would build the
    // view model along with every dependency CollectionStateFactory resolves.
    return provideCollectionStateWrapper(module, stateProvider);
  }
}
