/*
 * Supplies the CollectionListViewModel by calling CollectionsModule.provideCollectionListViewModel
 * with four inputs: a CollectionSelector, a CollectionListBuilder, a CollectionListRepository and
 * a LiveData<Boolean>. The last three are the types produced by CollectionSelectorFactory,
 * CollectionsManagerFactory and CollectionsLoadingStateFactory. get() resolves all four providers
 * on every call, so building the view model first builds whatever those bindings supply. The
 * instances then go to the static provideCollectionState, whose checkNotNullFromProvides rejects a
 * null view model.
 */
package app.collections.di2;

import androidx.lifecycle.LiveData;
import app.providers.singletons.CollectionSelector;
import collections.CollectionListRepository;
import collections.CollectionListViewModel;
import collectionlist.CollectionListBuilder;

public final class CollectionStateFactory implements dagger.internal.Factory<CollectionListViewModel> {
  private final CollectionsModule module;

  private final javax.inject.Provider<CollectionSelector> collectionSourceProvider;

  private final javax.inject.Provider<CollectionListBuilder> selectorProvider;

  private final javax.inject.Provider<CollectionListRepository> managerProvider;

  private final javax.inject.Provider<LiveData<Boolean>> liveDataProvider;

  public CollectionStateFactory(CollectionsModule module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<CollectionListBuilder> selectorProvider,
      javax.inject.Provider<CollectionListRepository> managerProvider,
      javax.inject.Provider<LiveData<Boolean>> liveDataProvider) {
    this.module = module;
    this.collectionSourceProvider = collectionSourceProvider;
    this.selectorProvider = selectorProvider;
    this.managerProvider = managerProvider;
    this.liveDataProvider = liveDataProvider;
  }

  public static CollectionStateFactory create(CollectionsModule module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<CollectionListBuilder> selectorProvider,
      javax.inject.Provider<CollectionListRepository> managerProvider,
      javax.inject.Provider<LiveData<Boolean>> liveDataProvider) {
    return new CollectionStateFactory(module, collectionSourceProvider, selectorProvider, managerProvider, liveDataProvider);
  }

  public static CollectionListViewModel provideCollectionState(CollectionsModule module,
      CollectionSelector collectionSourceProvider, CollectionListBuilder selectorProvider,
      CollectionListRepository managerProvider, LiveData<Boolean> liveDataProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCollectionListViewModel(collectionSourceProvider, selectorProvider, managerProvider, liveDataProvider));
  }

  @Override
  public CollectionListViewModel get() {
    // Unlike CollectionStateWrapperFactory, which forwards its provider unresolved, this factory
    // resolves every dependency before the module runs.
    return provideCollectionState(module, collectionSourceProvider.get(), selectorProvider.get(), managerProvider.get(), liveDataProvider.get());
  }
}
