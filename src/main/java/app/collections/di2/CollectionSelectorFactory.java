/*
 * Supplies a CollectionListBuilder assembled by CollectionsModule.provideCollectionListUiCreator
 * from a CollectionCellCreator, a NewCollectionCellCreator and a SeparatorCellCreator. The fields
 * presenterProvider, interactorProvider and dataSourceProvider carry those three types
 * respectively. In this document those types come from CollectionsPresenterFactory,
 * CollectionsInteractorFactory and CollectionDataSourceFactory. get() resolves all three on each
 * call and passes them, in that order, to the static provideCollectionSelector, which rejects a
 * null result via checkNotNullFromProvides.
 */
package app.collections.di2;

import collectionlist.CollectionCellCreator;
import collectionlist.CollectionListBuilder;
import collectionlist.NewCollectionCellCreator;
import collectionlist.SeparatorCellCreator;

public final class CollectionSelectorFactory implements dagger.internal.Factory<CollectionListBuilder> {
  private final CollectionsModule module;

  private final javax.inject.Provider<CollectionCellCreator> presenterProvider;

  private final javax.inject.Provider<NewCollectionCellCreator> interactorProvider;

  private final javax.inject.Provider<SeparatorCellCreator> dataSourceProvider;

  public CollectionSelectorFactory(CollectionsModule module,
      javax.inject.Provider<CollectionCellCreator> presenterProvider,
      javax.inject.Provider<NewCollectionCellCreator> interactorProvider,
      javax.inject.Provider<SeparatorCellCreator> dataSourceProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static CollectionSelectorFactory create(CollectionsModule module,
      javax.inject.Provider<CollectionCellCreator> presenterProvider,
      javax.inject.Provider<NewCollectionCellCreator> interactorProvider,
      javax.inject.Provider<SeparatorCellCreator> dataSourceProvider) {
    return new CollectionSelectorFactory(module, presenterProvider, interactorProvider, dataSourceProvider);
  }

  public static CollectionListBuilder provideCollectionSelector(CollectionsModule module,
      CollectionCellCreator presenterProvider, NewCollectionCellCreator interactorProvider,
      SeparatorCellCreator dataSourceProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCollectionListUiCreator(presenterProvider, interactorProvider, dataSourceProvider));
  }

  @Override
  public CollectionListBuilder get() {
    // Each of the three parameters has a distinct type, so reordering them would fail to compile
    // rather than silently swap creators.
    return provideCollectionSelector(module, presenterProvider.get(), interactorProvider.get(), dataSourceProvider.get());
  }
}
