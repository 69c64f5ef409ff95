/*
 * Turns one collection record into a list cell description, wiring listeners built from the
 * collection's id and title.
 */
package collectionlist

import app.ClickAction
import app.collection.avatar.AvatarProvider
import app.providers.singletons.CollectionSelector
import com.elrino.R
import com.v2.collections.data.Collection
import com.v2.ui.recyclerview.CellDescription
import collection.cell.CollectionCellModel
import collection.cell.CollectionCellViewType
import net.dorraro.StatusProvider

/**
 * Each function parameter is a factory invoked once per created cell, so every cell gets its own
 * listener and avatar instances bound to that collection; the selector is shared by all cells.
 */
class CollectionCellCreator(
    private val avatarProvider: Function2<String, Boolean, AvatarProvider>,
    private val collectionItemOptionNavigationClickListener: Function2<String, String, ClickAction>,
    private val collectionSelectionClickListener: Function2<String, String, ClickAction>,
    private val textInputLayoutKeyboardDonePressedListener: Function1<String, StatusProvider>,
    private val editModeManager: CollectionSelector
) {
    /**
     * The title fills both text slots, and the avatar factory gets true only for a non-empty
     * collection. A missing share message becomes an empty string before it reaches the options
     * listener.
     */
    fun createCollectionCell(collection: Collection): CellDescription {
        return CellDescription(
            CollectionCellViewType,
            CollectionCellModel(
                collection.collectionId,
                collection.title,
                collection.title,
                collection.productAlreadyAdded,
                R.drawable.ic_collection_action,
                this.avatarProvider.invoke(
                    collection.title,
                    !collection.emptyCollection
                ),
                this.collectionSelectionClickListener.invoke(
                    collection.collectionId,
                    collection.title
                ),
                this.collectionItemOptionNavigationClickListener.invoke(
                    collection.collectionId,
                    collection.shareMessage ?: ""
                ),
                this.textInputLayoutKeyboardDonePressedListener.invoke(collection
                    .collectionId),
                this.editModeManager
            )
        )
    }
}
