/*
 * Builds the fixed first cell that lets the user start a new collection.
 */
package collectionlist

import app.ContextResources
import app.NoOpClickListener
import app.collection.avatar.AvatarProvider
import app.providers.singletons.CollectionSelector
import collection.actions.CollectionClickAction
import collection.cell.CollectionCellModel
import collection.cell.CollectionCellViewType
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import net.dorraro.StatusProvider

/**
 * The factories run once per call, so each new-collection cell gets fresh avatar and listener
 * instances; the click listener is always given an empty id.
 */
class NewCollectionCellCreator(
    private val avatarProvider: Function0<AvatarProvider>,
    private val collectionAddNewNewClickListener: Function1<String, CollectionClickAction>,
    private val textInputLayoutKeyboardDonePressedListener: Function1<String?, StatusProvider>,
    private val editModeManager: CollectionSelector,
    private val resourceHelper: ContextResources
) {
    /**
     * Uses an empty id, which the list builder's first separator also uses, along with a localized
     * title, no second title or icon, and a no-op options listener. The keyboard listener receives
     * a null id.
     */
    fun createNewCollectionCell(): CellDescription {
        return CellDescription(
            CollectionCellViewType,
            CollectionCellModel(
                "",
                this.resourceHelper.getString(R.string.new_collection),
                null,
                false,
                null,
                this.avatarProvider.invoke(),
                this.collectionAddNewNewClickListener.invoke(""),
                NoOpClickListener,
                this.textInputLayoutKeyboardDonePressedListener.invoke(null),
                this.editModeManager
            )
        )
    }
}
