/*
 * Supplies a function from one String to a CollectionSaveHandler, obtained from
 * CollectionEditFactory.createDonePressedHandler. The module type here is CollectionEditFactory,
 * not the CollectionsModule used by several neighbouring factories. Four providers are kept:
 * selector, resources, reporter and the create-or-update controller. All four are resolved on each
 * get() and passed to the static provideCollectionCommandMap, which rejects a null module result
 * through checkNotNullFromProvides.
 */
package app.collections.di2;

import app.ContextResources;
import app.provider.simple.CollectionReporter;
import app.providers.singletons.CollectionSelector;
import collection.actions.CollectionSaveHandler;
import com.v2.collections.data.Collection;
import com.v2.collections.data.CreateOrUpdateCollectionRequest;
import datasource.UseCaseController;

public final class CollectionCommandMapFactory implements dagger.internal.Factory<kotlin.jvm.functions.Function1<String, CollectionSaveHandler>> {
  private final CollectionEditFactory module;

  private final javax.inject.Provider<CollectionSelector> collectionSourceProvider;

  private final javax.inject.Provider<ContextResources> dependencyProvider;

  private final javax.inject.Provider<CollectionReporter> storeProvider;

  /**
   * Has the same type that CreateCollectionCallFactory provides: a controller that takes a
   * CreateOrUpdateCollectionRequest and yields a Collection.
   */
  private final javax.inject.Provider<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider;

  public CollectionCommandMapFactory(CollectionEditFactory module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<ContextResources> dependencyProvider,
      javax.inject.Provider<CollectionReporter> storeProvider,
      javax.inject.Provider<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider) {
    this.module = module;
    this.collectionSourceProvider = collectionSourceProvider;
    this.dependencyProvider = dependencyProvider;
    this.storeProvider = storeProvider;
    this.createCollectionCallProvider = createCollectionCallProvider;
  }

  public static CollectionCommandMapFactory create(CollectionEditFactory module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<ContextResources> dependencyProvider,
      javax.inject.Provider<CollectionReporter> storeProvider,
      javax.inject.Provider<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider) {
    return new CollectionCommandMapFactory(module, collectionSourceProvider, dependencyProvider, storeProvider, createCollectionCallProvider);
  }

  public static kotlin.jvm.functions.Function1<String, CollectionSaveHandler> provideCollectionCommandMap(
      CollectionEditFactory module, CollectionSelector collectionSourceProvider,
      ContextResources dependencyProvider, CollectionReporter storeProvider,
      UseCaseController<CreateOrUpdateCollectionRequest, Collection> createCollectionCallProvider) {
    // The module gets selector, resources, reporter and controller in that order. Each has a
    // distinct type, so swapping two of them would fail to compile rather than mis-wire.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDonePressedHandler(collectionSourceProvider, dependencyProvider, storeProvider, createCollectionCallProvider));
  }

  @Override
  public kotlin.jvm.functions.Function1<String, CollectionSaveHandler> get() {
    // Every call resolves all four providers again. Whether the instances are shared is decided by
    // how those bindings are scoped, not here.
    return provideCollectionCommandMap(module, collectionSourceProvider.get(), dependencyProvider.get(), storeProvider.get(), createCollectionCallProvider.get());
  }
}
