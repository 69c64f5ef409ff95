/*
 * Supplies a no-argument function returning an AddCollectionAvatarProvider, built by
 * CollectionsModule.provideAvatarProvider from ContextResources. get() resolves the resources
 * provider per call and passes the instance to the static provideResponseObservable, which applies
 * checkNotNullFromProvides. CollectionsInteractorFactory receives this function, not an avatar
 * provider.
 */
package app.collections.di2;

import app.ContextResources;
import app.collection.avatar.AddCollectionAvatarProvider;

public final class ResponseObservableFactory implements dagger.internal.Factory<kotlin.jvm.functions.Function0<AddCollectionAvatarProvider>> {
  private final CollectionsModule module;

  private final javax.inject.Provider<ContextResources> dependencyProvider;

  public ResponseObservableFactory(CollectionsModule module,
      javax.inject.Provider<ContextResources> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ResponseObservableFactory create(CollectionsModule module,
      javax.inject.Provider<ContextResources> dependencyProvider) {
    return new ResponseObservableFactory(module, dependencyProvider);
  }

  public static kotlin.jvm.functions.Function0<AddCollectionAvatarProvider> provideResponseObservable(
      CollectionsModule module, ContextResources dependencyProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAvatarProvider(dependencyProvider));
  }

  @Override
  public kotlin.jvm.functions.Function0<AddCollectionAvatarProvider> get() {
    // The function is created afresh by the module on each get(); callers holding an earlier one
    // keep that earlier instance.
    return provideResponseObservable(module, dependencyProvider.get());
  }
}
