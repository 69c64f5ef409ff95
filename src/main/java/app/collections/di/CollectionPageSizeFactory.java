package app.collections.di;

import dagger.internal.Factory;

/**
 * The value comes from CollectionsModule.getInitialPage(). Unlike the other factories, it does not
 * go through Preconditions.checkNotNullFromProvides.
 */
public final class CollectionPageSizeFactory implements Factory<Integer> {
  private final CollectionsModule module;

  public CollectionPageSizeFactory(CollectionsModule module) {
    this.module = module;
  }

  /**
   * The int result is boxed to Integer here.
   */
  @Override
  public Integer get() {
    return provideCollectionPageSize(module);
  }

  public static CollectionPageSizeFactory create(CollectionsModule module) {
    return new CollectionPageSizeFactory(module);
  }

  public static int provideCollectionPageSize(CollectionsModule module) {
    return module.getInitialPage();
  }
}
