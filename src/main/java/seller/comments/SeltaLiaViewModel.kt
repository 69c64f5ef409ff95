/*
 * Exposes a paged list of the comments one user has received, built from a UseCaseController's
 * result stream. Successful responses feed a mediator that gathers comments page by page, and
 * loadNextPage asks for the page that starts at the current list size. The remaining members
 * derive loading, error, emptiness and has-more flags from the same streams.
 */
package seller.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ContextResources
import app.ResultState
import com.v2.ui.profile.seller.comment.model.service.ReceivedComment
import com.v2.ui.profile.seller.comment.model.service.ReceivedCommentsResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.getErrors
import extensions.mapLiveData
import extensions.mapSuccess
import extensions.orFalse
import extensions.toErrorMessage
import profile.comments.ReceivedCommentsUseCaseRequest

class SeltaLiaViewModel(
        private val dataSource: UseCaseController<ReceivedCommentsUseCaseRequest, ReceivedCommentsResponse>,
        private val userName: String,
        private val resourceHelper: ContextResources
) {
    private val responseLiveData: LiveData<ReceivedCommentsResponse>
    private val errorLiveData: LiveData<Throwable?>
    private val commentsLiveData = MediatorLiveData<List<ReceivedComment>>()

    init {
        // Non-success states map to null data through the safe cast.
        responseLiveData = dataSource.result.mapSuccess { state: ResultState<ReceivedCommentsResponse>? ->
            (state as? ResultState.Success<ReceivedCommentsResponse>)?.data
        }
        errorLiveData = dataSource.result.getErrors()
        // Each loaded page is appended; a response without comments and a zero count clears the list.
        commentsLiveData.addSource(responseLiveData) { response ->
            val comments = response.comments
            if (!comments.isNullOrEmpty()) {
                // A fresh list is assigned rather than changing the old one, so observers receive
                // a new value.
                val currentList = ArrayList<ReceivedComment>(commentsLiveData.value ?: emptyList())
                currentList.addAll(comments)
                commentsLiveData.value = currentList
            } else if (response.count == 0) {
                commentsLiveData.value = emptyList()
            }
        }
    }

    val comments: LiveData<List<ReceivedComment>>
        get() = commentsLiveData

    val errorMessage: LiveData<String?>
        get() = errorLiveData.mapLiveData { throwable: Throwable? ->
            throwable?.toErrorMessage(resourceHelper)
        }

    fun hasComments(): Boolean {
        // Reads the current value directly, giving false before any page has arrived.
        return commentsLiveData.value?.isNotEmpty().orFalse()
    }

    fun isLoading(): LiveData<Boolean> {
        return dataSource.loadState.mapLiveData { state: UseCaseController.LoadState ->
            state == UseCaseController.LoadState.LOADING
        }
    }

    fun hasMoreComments(): LiveData<Boolean> {
        return responseLiveData.mapLiveData { response: ReceivedCommentsResponse ->
            val count = response.count ?: 0
            val currentSize = commentsLiveData.value?.size ?: 0
            count > currentSize
        }
    }

    val isListEmpty: LiveData<Boolean>
        get() = commentsLiveData.mapLiveData { comments: List<ReceivedComment>? ->
            comments.isNullOrEmpty()
        }

    fun loadNextPage() {
        // The offset is the number of comments already held, so after two pages of 20 the next
        // request starts at 40.
        val offset = commentsLiveData.value?.size ?: 0
        val request = ReceivedCommentsUseCaseRequest(userName, offset)
        dataSource.load(UseCaseRequest(request))
    }

    fun reload() {
        // Requests offset 0 without changing the current list.
        val request = ReceivedCommentsUseCaseRequest(userName, 0)
        dataSource.load(UseCaseRequest(request))
    }
}
