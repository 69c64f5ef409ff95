/*
 * Supplies the dependencies of the collection list screen. Several providers return factory
 * lambdas instead of objects, so each call with a name, id or message makes a fresh avatar
 * provider, click action or options sheet, and all of them capture the same helpers. The cell
 * creators go into CollectionListBuilder, which joins the selector, the repository and the
 * progress flag to form CollectionListViewModel. The view model factory gets that view model only
 * through a Provider.
 */
package app.collections.di2

import androidx.lifecycle.LiveData
import com.elrino.view.GGMainActivity
import com.v2.collections.data.DeleteCollectionRequest
import com.v2.collections.data.DeleteCollectionResponse
import collection.actions.CollectionClickAction
import collection.actions.CollectionOptionsSheet
import collectionlist.CollectionCellCreator
import collectionlist.CollectionListBuilder
import collectionlist.NewCollectionCellCreator
import collectionlist.SeparatorCellCreator
import collections.CollectionListRepository
import collections.CollectionListViewModel
import app.ContextResources
import app.SingleVMViewModelFactory
import app.collection.avatar.AddCollectionAvatarProvider
import app.collection.avatar.CollectionItemAvatarProvider
import app.providers.singletons.CollectionSelector
import app.provider.simple.CollectionReporter
import datasource.UseCaseController
import javax.inject.Provider

class CollectionsModule {
    /**
     * The returned function builds a new AddCollectionAvatarProvider on every call, and all of
     * them share one resourceHelper.
     */
    fun provideAvatarProvider(resourceHelper: ContextResources): () -> AddCollectionAvatarProvider =
        { AddCollectionAvatarProvider(resourceHelper) }

    /**
     * The returned function takes the collection name first and the liked flag second, and passes
     * both on together with the shared resource helper.
     */
    fun provideAvatarFactory(resourceHelper: ContextResources): (
        String, Boolean
    ) -> CollectionItemAvatarProvider =
        { name, isLiked -> CollectionItemAvatarProvider(resourceHelper, name, isLiked) }

    /**
     * Every click action made by this function shares the one editModeManager passed in here, and
     * only the string changes from call to call.
     */
    fun provideItemClickProvider(editModeManager: CollectionSelector): (String) -> CollectionClickAction =
        { CollectionClickAction(it, editModeManager) }

    /**
     * The function's first argument becomes collectionId and its second becomes
     * collectionShareUrl, so callers must pass the id before the share link.
     */
    fun provideShareMessageProvider(
        mainActivity: GGMainActivity,
        editModeManager: CollectionSelector,
        deleteCollectionResource: UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>,
        resourceHelper: ContextResources,
        collectionsAnalyticsHelper: CollectionReporter
    ): (String, String) ->
    CollectionOptionsSheet =
        { id, message ->
            CollectionOptionsSheet(
                collectionId = id,
                collectionShareUrl = message,
                editModeManager = editModeManager,
                deleteCollectionResource = deleteCollectionResource,
                resourceHelper = resourceHelper,
                collectionsAnalyticsHelper = collectionsAnalyticsHelper,
                mainActivity = mainActivity
            )
        }

    fun provideCollectionListUiCreator(
        collectionItemCellCreator: CollectionCellCreator,
        collectionAddCellCreator: NewCollectionCellCreator,
        collectionSeparatorCellCreator: SeparatorCellCreator
    ) =
        CollectionListBuilder(
            collectionItemCellCreator, collectionAddCellCreator,
            collectionSeparatorCellCreator
        )

    /**
     * showProgress comes in as a finished LiveData, so whatever merges the loading states must run
     * before this view model is built.
     */
    fun provideCollectionListViewModel(
        editModeManager: CollectionSelector,
        collectionListUICreator: CollectionListBuilder,
        collectionListRepository: CollectionListRepository, showProgress: LiveData<Boolean>
    ) =
        CollectionListViewModel(
            editModeManager = editModeManager,
            collectionUICreator = collectionListUICreator,
            collectionListRepository = collectionListRepository,
            showProgress = showProgress
        )

    /**
     * Passing a javax.inject Provider puts off building the view model until get is called on it,
     * instead of building it when this factory is created.
     */
    fun provideViewModelFactory(
        vmProvider: Provider<CollectionListViewModel>
    ) = SingleVMViewModelFactory(
        vmProvider
    )

    fun provideSeparatorCellCreator(resourceHelper: ContextResources) = SeparatorCellCreator(resourceHelper)
}
