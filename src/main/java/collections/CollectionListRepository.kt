/*
 * Keeps one in-memory list of collections in sync with three LiveData streams. A full fetch
 * replaces the list, a create or update inserts or replaces by collectionId, and a delete removes
 * by collectionId. Each handler builds a fresh ArrayList before setting it, so observers get a new
 * instance rather than a mutated one. Sources only feed the mediator while it has an active
 * observer, so the list stays empty until something observes getCollectionsLiveData.
 */
package collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.v2.collections.data.Collection
import com.v2.collections.data.DeleteCollectionResponse
import com.v2.collections.data.GetCollectionsResponse

class CollectionListRepository(
    collectionsResponse: LiveData<GetCollectionsResponse?>,
    deleteCollectionResponse: LiveData<DeleteCollectionResponse?>,
    crateOrUpdateCollectionResponse: LiveData<Collection?>
) {
    private val collections = MediatorLiveData<List<Collection>>()

    init {
        // A null response or a null collections field resets the list to empty instead of keeping
        // the old items.
        collections.addSource(collectionsResponse) {
            setCollections(it?.collections)
        }
        collections.addSource(crateOrUpdateCollectionResponse) {
            upsertCollection(it)
        }
        // A null response passes a null id, which removes only entries whose collectionId is null.
        collections.addSource(deleteCollectionResponse) {
            removeCollection(it?.collectionId)
        }
    }

    private fun setCollections(list: List<Collection>?) {
        collections.setValue(ArrayList(list ?: emptyList()))
    }

    private fun upsertCollection(collection: Collection?) {
        if (collection == null) return
        // Example: for a list [A, B], an update carrying B's id replaces index 1 in place, while
        // an unknown id is appended, giving [A, B, C].
        val arrayList: MutableList<Collection> = ArrayList(collections.value ?: emptyList())
        val findFirstIndex = arrayList.indexOfFirst {
            collection.collectionId == it.collectionId
        }
        if (findFirstIndex!=-1) {
            //If found, update existing
            arrayList[findFirstIndex] = collection
        } else {
            //If not found, add new
            arrayList.add(collection)
        }
        collections.setValue(arrayList)
    }

    /**
     * Public, so callers can drop an entry locally without waiting for a delete response. It works
     * on a copy, as upsertCollection does.
     */
    fun removeCollection(collectionId: String?) {
        val arrayList = ArrayList(collections.value ?: emptyList())
        arrayList.removeAll {
            it.collectionId == collectionId
        }
        collections.setValue(arrayList)
    }

    /**
     * Returns the last value set, or an empty list if no source has emitted yet.
     */
    fun getCollections(): List<Collection> {
        return collections.value ?: emptyList()
    }

    fun getCollectionsLiveData(): LiveData<List<Collection>> = collections
}
