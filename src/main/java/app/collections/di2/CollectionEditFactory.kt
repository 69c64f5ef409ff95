/*
 * Builds the cell creators for a collection list and the per-item handlers they take. Handlers are
 * passed as factory functions, such as (collectionId, name) -> CollectionDetailAction, so each
 * cell can build its own handler for its own collection from shared dependencies like the
 * CollectionSelector and the use-case controllers. createDonePressedHandler and
 * createSelectionClickListener produce such factories, which a caller can hand to
 * createAvatarEditor and createAddNewPresenter. createCollectionsPresenter instead gathers the
 * result streams of three use-case controllers into one CollectionMessages.
 */
package app.collections.di2

import app.ContextResources
import app.collection.avatar.AddCollectionAvatarProvider
import app.collection.avatar.CollectionItemAvatarProvider
import app.provider.simple.CollectionReporter
import app.providers.singletons.CollectionSelector
import collection.actions.CollectionClickAction
import collection.actions.CollectionDetailAction
import collection.actions.CollectionOptionsSheet
import collection.actions.CollectionSaveHandler
import collectionlist.CollectionCellCreator
import collectionlist.NewCollectionCellCreator
import collections.CollectionMessages
import com.v2.collections.data.Collection
import com.v2.collections.data.CreateOrUpdateCollectionRequest
import com.v2.collections.data.DeleteCollectionRequest
import com.v2.collections.data.DeleteCollectionResponse
import com.v2.collections.data.GetCollectionsResponse
import com.v2.collections.data.GetUserCollectionsRequest
import com.v2.collections.list.CollectionListFragment
import datasource.UseCaseController
import extensions.getData
import extensions.getErrors

class CollectionEditFactory {
    /**
     * The done listener here takes a non-null id, but the (String?) factory from
     * createDonePressedHandler still fits, because a Kotlin function type accepts a function with
     * a wider parameter type.
     */
    fun createAvatarEditor(
        editModeManager: CollectionSelector,
        avatarProvider: (String, Boolean) -> CollectionItemAvatarProvider,
        optionNavigationClickListener: (String, String) -> CollectionOptionsSheet,
        selectionClickListener: (String, String) -> CollectionDetailAction,
        donePressedListener: (String) -> CollectionSaveHandler
    ): CollectionCellCreator {
        // Arguments bind by name, so each label must match CollectionCellCreator's parameter
        // exactly as spelled there.
        return CollectionCellCreator(
            avatarProvider = avatarProvider,
            collectionItemOptionNavigationClickListener = optionNavigationClickListener,
            collectionSelectionClickListener = selectionClickListener,
            textInputLayoutKeyboardDonePressedListener = donePressedListener,
            editModeManager = editModeManager
        )
    }

    fun createAddNewPresenter(
        editModeManager: CollectionSelector,
        avatarProvider: () -> AddCollectionAvatarProvider,
        addNewNewClickListener: (String) -> CollectionClickAction,
        donePressedListener: (String?) -> CollectionSaveHandler,
        resourceHelper: ContextResources
    ): NewCollectionCellCreator {
        // Unlike the editor, this creator gets an avatar factory with no arguments and a done
        // listener that accepts a null id.
        return NewCollectionCellCreator(
            avatarProvider = avatarProvider,
            collectionAddNewNewClickListener = addNewNewClickListener,
            textInputLayoutKeyboardDonePressedListener = donePressedListener,
            editModeManager = editModeManager,
            resourceHelper = resourceHelper
        )
    }

    fun createDonePressedHandler(
        editModeManager: CollectionSelector,
        resourceHelper: ContextResources,
        collectionsAnalyticsHelper: CollectionReporter,
        crateOrUpdateCollectionResource: UseCaseController<CreateOrUpdateCollectionRequest, Collection>
    ): (String?) -> CollectionSaveHandler {
        // Each call builds a new CollectionSaveHandler for the given id, and every handler made by
        // this lambda shares the same selector, resources, reporter and use-case controller.
        return { collectionId ->
            CollectionSaveHandler(
                collectionId,
                editModeManager,
                resourceHelper,
                collectionsAnalyticsHelper,
                crateOrUpdateCollectionResource
            )
        }
    }

    fun createCollectionsPresenter(
        resourceHelper: ContextResources,
        deleteCollectionResource: UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>,
        crateOrUpdateCollectionResource: UseCaseController<CreateOrUpdateCollectionRequest, Collection>,
        collectionsResource: UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse>
    ): CollectionMessages {
        // These arguments are positional, so their order must match CollectionMessages'
        // constructor: delete data, create-or-update data, create-or-update errors, collections
        // errors, then delete errors. Only the errors of collectionsResource are passed.
        return CollectionMessages(
            resourceHelper,
            deleteCollectionResource.result.getData(),
            crateOrUpdateCollectionResource.result.getData(),
            crateOrUpdateCollectionResource.result.getErrors(),
            collectionsResource.result.getErrors(),
            deleteCollectionResource.result.getErrors()
        )
    }

    fun createSelectionClickListener(
        fragment: CollectionListFragment
    ): (String, String) -> CollectionDetailAction {
        // The lambda reads fragment.ggFragmentManager each time it runs, not when it is created,
        // so it uses whatever manager the fragment has at click time.
        return { collectionId: String, name: String ->
            CollectionDetailAction(
                collectionId,
                name,
                fragment.ggFragmentManager
            )
        }
    }

}
