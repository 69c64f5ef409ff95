/*
 * Supplies a function of a String and a Boolean that returns a CollectionItemAvatarProvider,
 * created by CollectionsModule.provideAvatarFactory from ContextResources. get() resolves that
 * provider on every call and defers to the static provideValidationResult. The resulting function
 * has the type CollectionsPresenterFactory takes as its loadingStateProvider.
 */
package app.collections.di2;

import app.ContextResources;
import app.collection.avatar.CollectionItemAvatarProvider;

public final class ValidationResultFactory implements dagger.internal.Factory<kotlin.jvm.functions.Function2<String, Boolean, CollectionItemAvatarProvider>> {
  private final CollectionsModule module;

  private final javax.inject.Provider<ContextResources> dependencyProvider;

  public ValidationResultFactory(CollectionsModule module,
      javax.inject.Provider<ContextResources> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ValidationResultFactory create(CollectionsModule module,
      javax.inject.Provider<ContextResources> dependencyProvider) {
    return new ValidationResultFactory(module, dependencyProvider);
  }

  public static kotlin.jvm.functions.Function2<String, Boolean, CollectionItemAvatarProvider> provideValidationResult(
      CollectionsModule module, ContextResources dependencyProvider) {
    // The module's avatar factory result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAvatarFactory(dependencyProvider));
  }

  @Override
  public kotlin.jvm.functions.Function2<String, Boolean, CollectionItemAvatarProvider> get() {
    // Nothing is cached here: each call reaches the module again, so any reuse of the function
    // depends on the binding's scope.
    return provideValidationResult(module, dependencyProvider.get());
  }
}
