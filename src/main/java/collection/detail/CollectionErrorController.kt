/*
 * Merges three error LiveData streams into one stream of ErrorEvents, and an error with no
 * non-empty message produces a null event. Only fetch errors can set navigateBack, and only when
 * pagination reports no next page.
 */
package collection.detail

import androidx.lifecycle.LiveData
import datasource.MutableContent
import app.collections.factory.ErrorEvent

class CollectionErrorController(
    fetchCollectionErrorLiveData: LiveData<Throwable?>,
    deleteCollectionErrorLiveData: LiveData<Throwable?>,
    removeFromCollectionErrorLiveData: LiveData<Throwable?>,
    private val pageController: CollectionPagination
) {

    private val errorEvents = MutableContent<ErrorEvent?>()

    fun getErrors() = errorEvents

    init {
        // Maps a null error, a null message or an empty message to null.
        val createError: (Throwable?) -> ErrorEvent? =
            { error ->
                error?.message?.takeIf { it.isNotEmpty() }?.let { message ->
                    ErrorEvent(message)
                }
            }

        // a failed first page sends the user back
        errorEvents.addSource(fetchCollectionErrorLiveData) { error ->
            createError(error)?.also {
                if (!pageController.hasNextPage()) {
                    it.navigateBack = true
                }
            }
        }
        // Delete and remove errors reuse the mapper unchanged, so they never set navigateBack.
        errorEvents.addSource(deleteCollectionErrorLiveData, createError)
        errorEvents.addSource(removeFromCollectionErrorLiveData, createError)
    }

}
