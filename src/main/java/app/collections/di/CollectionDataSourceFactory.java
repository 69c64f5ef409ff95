/*
 * Supplies a SelectionManager from CollectionDetailModule.createSelectionManager, which takes no
 * inputs. get() and the static provideCollectionDataSource share one path, and a null result from
 * the module throws in Preconditions.checkNotNullFromProvides instead of being returned.
 */
package app.collections.di;

import app.messaging2.SelectionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionDataSourceFactory implements Factory<SelectionManager> {
  private final CollectionDetailModule module;

  public CollectionDataSourceFactory(CollectionDetailModule module) {
    this.module = module;
  }

  @Override
  public SelectionManager get() {
    return provideCollectionDataSource(module);
  }

  public static CollectionDataSourceFactory create(CollectionDetailModule module) {
    return new CollectionDataSourceFactory(module);
  }

  public static SelectionManager provideCollectionDataSource(
      CollectionDetailModule module) {
    return Preconditions.checkNotNullFromProvides(module.createSelectionManager());
  }
}
