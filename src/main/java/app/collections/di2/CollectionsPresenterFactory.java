/*
 * Supplies a CollectionCellCreator through CollectionEditFactory.createAvatarEditor, wiring the
 * CollectionSelector to four function-typed dependencies. These are a String-and-Boolean function
 * yielding a CollectionItemAvatarProvider, a two-String function yielding a
 * CollectionOptionsSheet, a two-String function yielding a CollectionDetailAction, and a
 * String-keyed function yielding a CollectionSaveHandler. The avatar, options-sheet and
 * save-handler function types match those provided by ValidationResultFactory,
 * CollectionActionFactory and CollectionCommandMapFactory. get() resolves all five providers on
 * each call, and the static provideCollectionsPresenter rejects a null result via
 * checkNotNullFromProvides. The resulting creator is one of the three inputs
 * CollectionSelectorFactory combines.
 */
package app.collections.di2;

import app.providers.singletons.CollectionSelector;
import collection.actions.CollectionDetailAction;
import collection.actions.CollectionOptionsSheet;
import collection.actions.CollectionSaveHandler;
import collectionlist.CollectionCellCreator;
import app.collection.avatar.CollectionItemAvatarProvider;

public final class CollectionsPresenterFactory implements dagger.internal.Factory<CollectionCellCreator> {
  private final CollectionEditFactory module;

  private final javax.inject.Provider<CollectionSelector> collectionSourceProvider;

  /**
   * Despite its name, this field holds a Function2<String, Boolean, CollectionItemAvatarProvider>,
   * the type ValidationResultFactory provides.
   */
  private final javax.inject.Provider<kotlin.jvm.functions.Function2<String, Boolean, CollectionItemAvatarProvider>> loadingStateProvider;

  private final javax.inject.Provider<kotlin.jvm.functions.Function2<String, String, CollectionOptionsSheet>> collectionActionProvider;

  /**
   * This function and collectionActionProvider both take two Strings and differ only in return
   * type. That return type is what keeps them apart when they are passed to createAvatarEditor.
   */
  private final javax.inject.Provider<kotlin.jvm.functions.Function2<String, String, CollectionDetailAction>> collectionDetailActionProvider;

  private final javax.inject.Provider<kotlin.jvm.functions.Function1<String, CollectionSaveHandler>> commandMapProvider;

  public CollectionsPresenterFactory(CollectionEditFactory module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function2<String, Boolean, CollectionItemAvatarProvider>> loadingStateProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function2<String, String, CollectionOptionsSheet>> collectionActionProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function2<String, String, CollectionDetailAction>> collectionDetailActionProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function1<String, CollectionSaveHandler>> commandMapProvider) {
    this.module = module;
    this.collectionSourceProvider = collectionSourceProvider;
    this.loadingStateProvider = loadingStateProvider;
    this.collectionActionProvider = collectionActionProvider;
    this.collectionDetailActionProvider = collectionDetailActionProvider;
    this.commandMapProvider = commandMapProvider;
  }

  public static CollectionsPresenterFactory create(CollectionEditFactory module,
      javax.inject.Provider<CollectionSelector> collectionSourceProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function2<String, Boolean, CollectionItemAvatarProvider>> loadingStateProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function2<String, String, CollectionOptionsSheet>> collectionActionProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function2<String, String, CollectionDetailAction>> collectionDetailActionProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function1<String, CollectionSaveHandler>> commandMapProvider) {
    return new CollectionsPresenterFactory(module, collectionSourceProvider, loadingStateProvider, collectionActionProvider, collectionDetailActionProvider, commandMapProvider);
  }

  public static CollectionCellCreator provideCollectionsPresenter(CollectionEditFactory module,
      CollectionSelector collectionSourceProvider,
      kotlin.jvm.functions.Function2<String, Boolean, CollectionItemAvatarProvider> loadingStateProvider,
      kotlin.jvm.functions.Function2<String, String, CollectionOptionsSheet> collectionActionProvider,
      kotlin.jvm.functions.Function2<String, String, CollectionDetailAction> collectionDetailActionProvider,
      kotlin.jvm.functions.Function1<String, CollectionSaveHandler> commandMapProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAvatarEditor(collectionSourceProvider, loadingStateProvider, collectionActionProvider, collectionDetailActionProvider, commandMapProvider));
  }

  @Override
  public CollectionCellCreator get() {
    // Left-to-right evaluation resolves the selector first and the save-handler function last.
    return provideCollectionsPresenter(module, collectionSourceProvider.get(), loadingStateProvider.get(), collectionActionProvider.get(), collectionDetailActionProvider.get(), commandMapProvider.get());
  }
}
