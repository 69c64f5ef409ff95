/*
 * Supplies a SeparatorCellCreator from CollectionsModule.provideSeparatorCellCreator, which needs
 * only ContextResources. get() resolves that one provider on each call and passes the instance
 * through the static provideCollectionDataSource. There, checkNotNullFromProvides turns a null
 * module result into a NullPointerException.
 */
package app.collections.di2;

import app.ContextResources;
import collectionlist.SeparatorCellCreator;

public final class CollectionDataSourceFactory implements dagger.internal.Factory<SeparatorCellCreator> {
  private final CollectionsModule module;

  private final javax.inject.Provider<ContextResources> dependencyProvider;

  public CollectionDataSourceFactory(CollectionsModule module,
      javax.inject.Provider<ContextResources> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static CollectionDataSourceFactory create(CollectionsModule module,
      javax.inject.Provider<ContextResources> dependencyProvider) {
    return new CollectionDataSourceFactory(module, dependencyProvider);
  }

  public static SeparatorCellCreator provideCollectionDataSource(CollectionsModule module,
      ContextResources dependencyProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSeparatorCellCreator(dependencyProvider));
  }

  @Override
  public SeparatorCellCreator get() {
    // The result is the SeparatorCellCreator type that CollectionSelectorFactory takes as its
    // dataSourceProvider.
    return provideCollectionDataSource(module, dependencyProvider.get());
  }
}
