/*
 * Builds the cell creators and click handlers for the collections bottom sheet, where a product is
 * added to a collection. The handler factories close over the fragment and productId. A tap on an
 * existing collection yields an AddProductToCollectionAction, and a done press on the
 * new-collection cell yields a CollectionCreateHandler. Cells for existing collections get fixed
 * no-op click and status factories.
 */
package app.collections.di2

import app.ContextResources
import app.DialogHelper
import app.NoOpClickListener
import app.collection.avatar.AddCollectionAvatarProvider
import app.collection.avatar.CollectionItemAvatarProvider
import app.providers.singletons.CollectionSelector
import app.provider.simple.ProductPageReporter
import account.di.AddProductCollectionUseCase
import account.di.CreateOrUpdateCollectionUseCase
import collection.actions.AddProductToCollectionAction
import collection.actions.CollectionClickAction
import collection.actions.CollectionCreateHandler
import collectionlist.CollectionCellCreator
import collectionlist.NewCollectionCellCreator
import com.v2.collections.list.CollectionsBottomSheetFragment
import net.dorraro.NoOpStatusProvider

class CollectionsUiFactory {
    /**
     * The second and fourth arguments are fixed factories: the click factory ignores both of its
     * arguments and always returns NoOpClickListener, and the status factory always returns
     * NoOpStatusProvider.
     */
    fun createItemCellCreator(
        editModeManager: CollectionSelector,
        avatarProvider: (String, Boolean) -> CollectionItemAvatarProvider,
        selectionClickListener: (String, String) -> AddProductToCollectionAction
    ) = CollectionCellCreator(
        avatarProvider,
        { _, _ -> NoOpClickListener },
        selectionClickListener,
        { NoOpStatusProvider },
        editModeManager
    )

    /**
     * The constructor takes its arguments in a different order from this method's parameters: the
     * avatar, click and done factories come first, then editModeManager and resourceHelper.
     */
    fun createAddCellCreator(
        editModeManager: CollectionSelector,
        avatarProvider: () -> AddCollectionAvatarProvider,
        addNewNewClickListener: (String) -> CollectionClickAction,
        donePressedListener: (String?) -> CollectionCreateHandler,
        resourceHelper: ContextResources
    ) = NewCollectionCellCreator(
        avatarProvider,
        addNewNewClickListener,
        donePressedListener,
        editModeManager,
        resourceHelper
    )

    /**
     * The returned function ignores its String? argument, so every call builds a handler from
     * captured values only. fragment.ggFragmentManager is read inside the lambda, so its value is
     * taken at each call and not when this factory runs.
     */
    fun createDoneListener(
        editModeManager: CollectionSelector,
        resourceHelper: ContextResources, crateOrUpdateCollectionUseCase: CreateOrUpdateCollectionUseCase, productId: String,
        collectionsAnalyticsHelper: ProductPageReporter, fragment: CollectionsBottomSheetFragment
    ): (String?) -> CollectionCreateHandler =
        {
            CollectionCreateHandler(
                editModeManager,
                resourceHelper = resourceHelper,
                createOrUpdateCollectionUseCase = crateOrUpdateCollectionUseCase,
                productId = productId,
                collectionsBottomSheetFragment = fragment,
                dialogHelper = DialogHelper,
                collectionsAnalyticsHelper = collectionsAnalyticsHelper,
                ggFragmentManager = fragment.ggFragmentManager
            )
        }

    /**
     * As in the done listener, the fragment manager is looked up on each call. The collection id
     * comes first and the name second, and DialogHelper is passed as a single shared object.
     */
    fun createSelectionClickListener(
        fragment: CollectionsBottomSheetFragment,
        productId: String,
        addProductToCollectionUseCase: AddProductCollectionUseCase,
        resourceHelper: ContextResources,
        collectionsAnalyticsHelper: ProductPageReporter
    ): (String, String) -> AddProductToCollectionAction =
        { collectionId, name ->
            AddProductToCollectionAction(
                collectionId = collectionId,
                name = name,
                addProductToCollectionUseCase = addProductToCollectionUseCase,
                productId = productId,
                collectionsBottomSheetFragment = fragment,
                resourceHelper = resourceHelper,
                dialogHelper = DialogHelper,
                collectionsAnalyticsHelper = collectionsAnalyticsHelper,
                ggFragmentManager = fragment.ggFragmentManager
            )
        }

    /**
     * Reads productId2 from the fragment on every call, and nothing is cached.
     */
    fun getFragmentName(fragment: CollectionsBottomSheetFragment) = fragment.productId2
}
