/*
 * Gathers several collection responses and errors into one stream of user-facing strings. Each
 * source is registered with a function that turns its value into a message or null. Success
 * messages prefer text returned by the server and fall back to localized defaults. Errors share
 * one mapper.
 */
package collections

import androidx.lifecycle.LiveData
import app.CodedException
import app.ContextResources
import com.elrino.R
import com.v2.collections.data.Collection
import com.v2.collections.data.DeleteCollectionResponse
import datasource.MutableContent

class CollectionMessages constructor(
    private val resourceHelper: ContextResources,
    deleteCollectionResponse: LiveData<DeleteCollectionResponse?>,
    crateOrUpdateCollectionResponse: LiveData<Collection?>,
    crateOrUpdateCollectionErrorResponse: LiveData<Throwable?>,
    collectionsErrorResponse: LiveData<Throwable?>,
    deleteCollectionErrorResponse: LiveData<Throwable?>
) {
    var messages: MutableContent<String?> =
        MutableContent<String?>().apply {
            addSource(deleteCollectionResponse) {
                // When the server supplies a result text, it is shown as is; otherwise the generic
                // "deleted" string is used.
                it?.let { response ->
                    response.result ?: resourceHelper.getString(R.string.collection_deleted)
                }
            }
            addSource(crateOrUpdateCollectionResponse) {
                // When no result text is present, the collection title is put into the formatted
                // "created" string.
                it?.let { collection ->
                    collection.result
                        ?: resourceHelper.getFormattedString(R.string.collection_created, collection.title)
                }
            }
            // One lambda is shared by the three error sources, so all failures are worded the same
            // way.
            val errorMessage: (Throwable?) -> String? = { getErrorMessage(it) }
            addSource(crateOrUpdateCollectionErrorResponse, errorMessage)
            addSource(collectionsErrorResponse, errorMessage)
            addSource(deleteCollectionErrorResponse, errorMessage)
        }
        /**
         * The private setter keeps callers from replacing the stream while still letting them
         * observe it.
         */
        private set

    private fun getErrorMessage(e: Throwable?): String? {
        if (e == null) return null
        // A CodedException with a null detail, like any other Throwable, falls back to the generic
        // unexpected-error string.
        return (e as? CodedException)?.detail ?: resourceHelper.getString(R.string.errorUnexpected)
    }
}
