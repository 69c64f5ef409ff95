package app.collections.di2;

import app.ContextResources;
import app.provider.simple.CollectionReporter;
import app.providers.singletons.CollectionSelector;
import collection.actions.CollectionSaveHandler;
import com.v2.collections.data.Collection;
import com.v2.collections.data.CreateOrUpdateCollectionRequest;
import datasource.UseCaseController;

/**
 * Builds the String-keyed CollectionSaveHandler type through createDonePressedHandler. Both cell
 * creator factories consume it.
 */
public final class CollectionCommandMapFactory implements gz.d_2<c10.l_2<String, CollectionSaveHandler>> {
  private final CollectionEditFactory module;

  private final o00.a_2<CollectionSelector> collectionSourceProvider;

  private final o00.a_2<ContextResources> dependencyProvider;

  private final o00.a_2<CollectionReporter> storeProvider;

  /**
   * Filled by CreateCollectionCallFactory.
   */
  private final o00.a_2<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider;

  public CollectionCommandMapFactory(CollectionEditFactory module,
      o00.a_2<CollectionSelector> collectionSourceProvider,
      o00.a_2<ContextResources> dependencyProvider,
      o00.a_2<CollectionReporter> storeProvider,
      o00.a_2<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider) {
    this.module = module;
    this.collectionSourceProvider = collectionSourceProvider;
    this.dependencyProvider = dependencyProvider;
    this.storeProvider = storeProvider;
    this.createCollectionCallProvider = createCollectionCallProvider;
  }

  public static CollectionCommandMapFactory create(CollectionEditFactory module,
      o00.a_2<CollectionSelector> collectionSourceProvider,
      o00.a_2<ContextResources> dependencyProvider,
      o00.a_2<CollectionReporter> storeProvider,
      o00.a_2<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider) {
    return new CollectionCommandMapFactory(module, collectionSourceProvider, dependencyProvider, storeProvider, createCollectionCallProvider);
  }

  public static c10.l_2<String, CollectionSaveHandler> provideCollectionCommandMap(
      CollectionEditFactory module, CollectionSelector collectionSourceProvider,
      ContextResources dependencyProvider, CollectionReporter storeProvider,
      UseCaseController<CreateOrUpdateCollectionRequest, Collection> createCollectionCallProvider) {
    // Argument order is selector, resources, reporter, then controller. All four types differ, so
    // a swap fails to compile.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDonePressedHandler(collectionSourceProvider, dependencyProvider, storeProvider, createCollectionCallProvider));
  }

  @Override
  public c10.l_2<String, CollectionSaveHandler> get() {
    // The constructor checks nothing, so a null provider fails only here.
    return provideCollectionCommandMap(module, collectionSourceProvider.get(), dependencyProvider.get(), storeProvider.get(), createCollectionCallProvider.get());
  }
}
