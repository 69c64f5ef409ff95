/*
 * Turns a comment repository's LiveData into state for a comments screen. The comment cells are
 * rebuilt by the list builder whenever the repository's comment list or the derived seller-actions
 * flag emits. Each of those two paths reads the other's latest value. Visibility flags, the
 * enabled flag and the empty-state message are mapped from the repository's loading, error and
 * emptiness streams. reload and reset only forward to the repository, whose streams then drive the
 * rebuild.
 */
package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ContextResources
import app.base.BaseViewModel
import app.seller.comments.CommentListBuilder
import com.elrino.R
import com.v2.ui.profile.seller.comment.model.service.ReceivedComment
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentStream
import datasource.MutableContent
import extensions.mapLiveData
import extensions.mergeSources
import extensions.orFalse
import seller.comments.SeltaLiaViewModel

class CommentsViewModel(
    private val resourceHelper: ContextResources,
    private val repository: SeltaLiaViewModel,
    private val commentsUICreator: CommentListBuilder
) : BaseViewModel() {

    private val mutableComments = MediatorLiveData<List<CellDescription>>()

    /**
     * Recomputed only when isLoading emits, reading hasComments() at that moment, so a change in
     * hasComments alone does not update this value.
     */
    private val sellerActionsVisible: LiveData<Boolean> =
        repository.isLoading().mapLiveData { it && repository.hasComments() }

    val buyerVisible: LiveData<Boolean> =
        repository.isLoading().mapLiveData { it && !repository.hasComments() }

    val emptyVisible: LiveData<Boolean> = repository.hasMoreComments()

    // True only while every one of the sources is true.
    val actionsEnabled: MediatorLiveData<Boolean> =
        mergeSources(
            { first: Boolean, second: Boolean -> first and second },
            listOf(
                repository.errorMessage.mapLiveData { it.isNullOrEmpty().not() },
                repository.isLoading().mapLiveData { !it },
                repository.isListEmpty
            )
        )

    val emptyMessage: ContentStream<String> = MutableContent()

    val comments: LiveData<List<CellDescription>>
        get() = mutableComments

    init {
        mutableComments.addSource(repository.comments) {
            updateFromList(it)
        }

        mutableComments.addSource(sellerActionsVisible) { refreshFromFlag(it) }
        emptyMessage.addSource(repository.isListEmpty) { bool ->
            if (bool) resourceHelper.getString(R.string.noReceivedComment) else ""
        }
    }

    private fun updateFromList(list: List<ReceivedComment>) {
        // A flag that has not emitted yet counts as false, so cells can be built before any
        // loading state arrives.
        mutableComments.value =
            commentsUICreator.buildCells(list, sellerActionsVisible.value.orFalse())
    }

    private fun refreshFromFlag(flag: Boolean) {
        // A missing list becomes empty, so a flag change before the first page still yields an
        // empty cell list.
        mutableComments.value =
            commentsUICreator.buildCells(repository.comments.value.orEmpty(), flag)
    }

    fun reload() {
        repository.loadNextPage()
    }

    fun reset() {
        repository.reload()
    }
}
