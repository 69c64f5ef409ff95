/*
 * Supplies a function from one String to a CollectionClickAction, built by
 * CollectionsModule.provideItemClickProvider from the CollectionSelector alone. get() resolves the
 * selector provider on each call and delegates to the static provideCollectionMap, which applies
 * checkNotNullFromProvides to the module's result.
 */
package app.collections.di2;

import app.providers.singletons.CollectionSelector;
import collection.actions.CollectionClickAction;

public final class CollectionMapFactory implements dagger.internal.Factory<kotlin.jvm.functions.Function1<String, CollectionClickAction>> {
  private final CollectionsModule module;

  private final javax.inject.Provider<CollectionSelector> collectionSourceProvider;

  public CollectionMapFactory(CollectionsModule module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider) {
    this.module = module;
    this.collectionSourceProvider = collectionSourceProvider;
  }

  public static CollectionMapFactory create(CollectionsModule module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider) {
    return new CollectionMapFactory(module, collectionSourceProvider);
  }

  public static kotlin.jvm.functions.Function1<String, CollectionClickAction> provideCollectionMap(
      CollectionsModule module, CollectionSelector collectionSourceProvider) {
    // This Function1<String, CollectionClickAction> is the type CollectionsInteractorFactory
    // accepts as its collectionMapProvider.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideItemClickProvider(collectionSourceProvider));
  }

  @Override
  public kotlin.jvm.functions.Function1<String, CollectionClickAction> get() {
    return provideCollectionMap(module, collectionSourceProvider.get());
  }
}
