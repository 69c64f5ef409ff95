/*
 * Supplies a two-string function that returns a CollectionOptionsSheet, built by
 * CollectionsModule.provideShareMessageProvider from five dependencies. The five Provider fields
 * are stored at construction and are not touched until get() is called. On every call, get() calls
 * get() on all five providers and hands the instances to the static provideCollectionAction. That
 * static method can also be called directly with instances already in hand. It passes the module's
 * result through checkNotNullFromProvides, so a null from the module becomes a
 * NullPointerException rather than a null binding.
 */
package app.collections.di2;

import app.ContextResources;
import app.provider.simple.CollectionReporter;
import app.providers.singletons.CollectionSelector;
import collection.actions.CollectionOptionsSheet;
import com.elrino.view.GGMainActivity;
import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;
import datasource.UseCaseController;

public final class CollectionActionFactory implements dagger.internal.Factory<kotlin.jvm.functions.Function2<String, String, CollectionOptionsSheet>> {
  private final CollectionsModule module;

  private final javax.inject.Provider<GGMainActivity> activityProvider;

  private final javax.inject.Provider<CollectionSelector> collectionSourceProvider;

  private final javax.inject.Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionCallProvider;

  private final javax.inject.Provider<ContextResources> dependencyProvider;

  private final javax.inject.Provider<CollectionReporter> storeProvider;

  public CollectionActionFactory(CollectionsModule module,
      javax.inject.Provider<GGMainActivity> activityProvider,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionCallProvider,
      javax.inject.Provider<ContextResources> dependencyProvider, javax.inject.Provider<CollectionReporter> storeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.collectionSourceProvider = collectionSourceProvider;
    this.deleteCollectionCallProvider = deleteCollectionCallProvider;
    this.dependencyProvider = dependencyProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Does the same as the constructor and does no checking of its own, so a null provider only
   * fails when get() dereferences it.
   */
  public static CollectionActionFactory create(CollectionsModule module,
      javax.inject.Provider<GGMainActivity> activityProvider,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionCallProvider,
      javax.inject.Provider<ContextResources> dependencyProvider, javax.inject.Provider<CollectionReporter> storeProvider) {
    return new CollectionActionFactory(module, activityProvider, collectionSourceProvider, deleteCollectionCallProvider, dependencyProvider, storeProvider);
  }

  /**
   * The parameters keep their Provider-style names but hold resolved instances. They are forwarded
   * to provideShareMessageProvider unchanged and in the same order.
   */
  public static kotlin.jvm.functions.Function2<String, String, CollectionOptionsSheet> provideCollectionAction(
      CollectionsModule module, GGMainActivity activityProvider,
      CollectionSelector collectionSourceProvider,
      UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> deleteCollectionCallProvider,
      ContextResources dependencyProvider, CollectionReporter storeProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideShareMessageProvider(activityProvider, collectionSourceProvider, deleteCollectionCallProvider, dependencyProvider, storeProvider));
  }

  @Override
  public kotlin.jvm.functions.Function2<String, String, CollectionOptionsSheet> get() {
    // Java evaluates the arguments left to right: activity, selector, delete controller,
    // resources, reporter. If one provider throws, the providers after it are never resolved.
    return provideCollectionAction(module, activityProvider.get(), collectionSourceProvider.get(), deleteCollectionCallProvider.get(), dependencyProvider.get(), storeProvider.get());
  }
}
