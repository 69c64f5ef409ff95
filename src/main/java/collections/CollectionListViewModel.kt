/*
 * Turns the repository's collection list into RecyclerView cell descriptions that carry the
 * currently selected collection id. The cells are rebuilt whenever either the list or the
 * selection changes. Both paths go through updateItems, so the output always pairs one list with
 * one selection value.
 */
package collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.base.BaseViewModel
import app.providers.singletons.CollectionSelector
import collectionlist.CollectionListBuilder
import com.v2.collections.data.Collection
import com.v2.ui.recyclerview.CellDescription

class CollectionListViewModel(
    private val editModeManager : CollectionSelector,
    private val collectionUICreator: CollectionListBuilder,
    private val collectionListRepository: CollectionListRepository,
    val showProgress: LiveData<Boolean>
) : BaseViewModel() {

    val collectionItems = MediatorLiveData<List<CellDescription>>().apply{
        // On a selection change, the repository's current snapshot is re-read, because this source
        // only carries the id.
        addSource(editModeManager.selectedCollectionId) {
            updateItems(collectionListRepository.getCollections())
        }
        addSource(collectionListRepository.getCollectionsLiveData()) {
            updateItems(it)
        }
    }

    /**
     * The selected id is read at build time and may be null when nothing is selected.
     */
    private fun updateItems(list: List<Collection>): Unit = collectionItems.setValue(
        collectionUICreator.buildCellList(list, editModeManager.selectedCollectionId.value)
    )
}
