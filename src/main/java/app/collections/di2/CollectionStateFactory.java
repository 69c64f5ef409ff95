package app.collections.di2;

import androidx.lifecycle.LiveData;
import app.providers.singletons.CollectionSelector;
import collections.CollectionListRepository;
import collections.CollectionListViewModel;
import collectionlist.CollectionListBuilder;

/**
 * Builds CollectionListViewModel from the selector and the CollectionSelectorFactory list builder.
 * It also uses the repository from CollectionsManagerFactory and the loading flag from
 * CollectionsLoadingStateFactory.
 */
public final class CollectionStateFactory implements gz.d_2<CollectionListViewModel> {
  private final CollectionsModule module;

  private final o00.a_2<CollectionSelector> collectionSourceProvider;

  private final o00.a_2<CollectionListBuilder> selectorProvider;

  private final o00.a_2<CollectionListRepository> managerProvider;

  /**
   * This Boolean LiveData is the combined loading state that CollectionsLoadingStateFactory
   * produces.
   */
  private final o00.a_2<LiveData<Boolean>> liveDataProvider;

  public CollectionStateFactory(CollectionsModule module,
      o00.a_2<CollectionSelector> collectionSourceProvider,
      o00.a_2<CollectionListBuilder> selectorProvider,
      o00.a_2<CollectionListRepository> managerProvider,
      o00.a_2<LiveData<Boolean>> liveDataProvider) {
    this.module = module;
    this.collectionSourceProvider = collectionSourceProvider;
    this.selectorProvider = selectorProvider;
    this.managerProvider = managerProvider;
    this.liveDataProvider = liveDataProvider;
  }

  public static CollectionStateFactory create(CollectionsModule module,
      o00.a_2<CollectionSelector> collectionSourceProvider,
      o00.a_2<CollectionListBuilder> selectorProvider,
      o00.a_2<CollectionListRepository> managerProvider,
      o00.a_2<LiveData<Boolean>> liveDataProvider) {
    return new CollectionStateFactory(module, collectionSourceProvider, selectorProvider, managerProvider, liveDataProvider);
  }

  public static CollectionListViewModel provideCollectionState(CollectionsModule module,
      CollectionSelector collectionSourceProvider, CollectionListBuilder selectorProvider,
      CollectionListRepository managerProvider, LiveData<Boolean> liveDataProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCollectionListViewModel(collectionSourceProvider, selectorProvider, managerProvider, liveDataProvider));
  }

  @Override
  public CollectionListViewModel get() {
    // Every call asks the module for a view model again. Whether an instance is reused is left to
    // the module.
    return provideCollectionState(module, collectionSourceProvider.get(), selectorProvider.get(), managerProvider.get(), liveDataProvider.get());
  }
}
