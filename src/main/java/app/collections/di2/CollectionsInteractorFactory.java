/*
 * Supplies a NewCollectionCellCreator through CollectionEditFactory.createAddNewPresenter. It
 * combines the CollectionSelector and ContextResources with three function-typed dependencies: a
 * no-argument function yielding an AddCollectionAvatarProvider, a String-keyed function yielding a
 * CollectionClickAction, and a String-keyed function yielding a CollectionSaveHandler. Those three
 * function types are the ones ResponseObservableFactory, CollectionMapFactory and
 * CollectionCommandMapFactory provide. get() resolves all five providers on each call. The static
 * provideCollectionsInteractor then forwards them and rejects a null result through
 * checkNotNullFromProvides.
 */
package app.collections.di2;

import app.ContextResources;
import app.collection.avatar.AddCollectionAvatarProvider;
import app.providers.singletons.CollectionSelector;
import collection.actions.CollectionClickAction;
import collection.actions.CollectionSaveHandler;
import collectionlist.NewCollectionCellCreator;

public final class CollectionsInteractorFactory implements dagger.internal.Factory<NewCollectionCellCreator> {
  private final CollectionEditFactory module;

  private final javax.inject.Provider<CollectionSelector> collectionSourceProvider;

  /**
   * Resolving this provider yields the function, not an AddCollectionAvatarProvider. Invoking the
   * function is left to the code that receives it.
   */
  private final javax.inject.Provider<kotlin.jvm.functions.Function0<AddCollectionAvatarProvider>> responseProvider;

  private final javax.inject.Provider<kotlin.jvm.functions.Function1<String, CollectionClickAction>> collectionMapProvider;

  /**
   * Has the same type as CollectionsPresenterFactory's commandMapProvider, so both cell creators
   * can be handed the same save-handler function.
   */
  private final javax.inject.Provider<kotlin.jvm.functions.Function1<String, CollectionSaveHandler>> commandMapProvider;

  private final javax.inject.Provider<ContextResources> dependencyProvider;

  public CollectionsInteractorFactory(CollectionEditFactory module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function0<AddCollectionAvatarProvider>> responseProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function1<String, CollectionClickAction>> collectionMapProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function1<String, CollectionSaveHandler>> commandMapProvider,
      javax.inject.Provider<ContextResources> dependencyProvider) {
    this.module = module;
    this.collectionSourceProvider = collectionSourceProvider;
    this.responseProvider = responseProvider;
    this.collectionMapProvider = collectionMapProvider;
    this.commandMapProvider = commandMapProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static CollectionsInteractorFactory create(CollectionEditFactory module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function0<AddCollectionAvatarProvider>> responseProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function1<String, CollectionClickAction>> collectionMapProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function1<String, CollectionSaveHandler>> commandMapProvider,
      javax.inject.Provider<ContextResources> dependencyProvider) {
    return new CollectionsInteractorFactory(module, collectionSourceProvider, responseProvider, collectionMapProvider, commandMapProvider, dependencyProvider);
  }

  public static NewCollectionCellCreator provideCollectionsInteractor(CollectionEditFactory module,
      CollectionSelector collectionSourceProvider,
      kotlin.jvm.functions.Function0<AddCollectionAvatarProvider> responseProvider,
      kotlin.jvm.functions.Function1<String, CollectionClickAction> collectionMapProvider,
      kotlin.jvm.functions.Function1<String, CollectionSaveHandler> commandMapProvider,
      ContextResources dependencyProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAddNewPresenter(collectionSourceProvider, responseProvider, collectionMapProvider, commandMapProvider, dependencyProvider));
  }

  @Override
  public NewCollectionCellCreator get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never resolved.
    return provideCollectionsInteractor(module, collectionSourceProvider.get(), responseProvider.get(), collectionMapProvider.get(), commandMapProvider.get(), dependencyProvider.get());
  }
}
