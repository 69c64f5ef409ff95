/*
 * Drives a paged conversation list screen. It loads conversations through a use case guarded by a
 * login rule and a response-error rule, keeps them in the shared repository, and tracks selection
 * for bulk delete and select-all. Results go out through the state LiveData, and conversationItems
 * rebuilds the cells whenever the repository, the selected ids or the progress flag changes.
 * conversationType and conversationUICreator are lateinit, so they must be set before loading and
 * before conversationItems is observed. The page counter is shared by the load, success and
 * failure handlers, which advance, roll back or reset it.
 */
package app.messaging2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.base.BaseViewModel
import app.messaging.ConversationListBuilder
import app.messaging.usecase.DeleteConversationUseCase
import app.messaging.usecase.DeleteConversationsUseCase
import app.messaging.usecase.GetConversationsUseCase
import app.messaging.usecase.MarkAsReadUnreadUseCase
import app.network.injection.AppConstants
import app.network.injection.RuleSet
import app.network.injection.ValidatedRequestRule
import app.network.injection.ValidatedResponseRule
import com.elrino.R
import com.v2.model.MessagingModels
import com.v2.ui.recyclerview.CellDescription
import com.v2.util.UserLoginManager
import extensions.mapLiveData
import extensions.orFalse

class ConversationListViewModel(
        private val resourceHelper: ContextResources,
        private val messagingUseCase: GetConversationsUseCase,
        private val deleteConversationUseCase: DeleteConversationUseCase,
        private val deleteConversationsUseCase: DeleteConversationsUseCase,
        private val markAsReadUnreadUseCase: MarkAsReadUnreadUseCase,
        private val selectionManager: SelectionManager,
        private val conversationRepository: ConversationRepository
) : BaseViewModel() {

    /**
     * Rebuilt by setupPaging on every loadConversations and reused by loadNextPage, so it stays
     * null, and is passed as a null requestHandler, if loadNextPage runs before any
     * loadConversations.
     */
    private var conversationsRequest: RuleSet<GetConversationsUseCase.ConversationsParams, MessagingModels.ConversationResponse>? = null

    lateinit var conversationType: MessagingModels.ConversationType

    var loadingMore: Boolean = false

    /**
     * One-based page sent with each request. After two loadNextPage calls it is 3, and a failure
     * on page 3 drops it back to 2.
     */
    private var page: Int = 1

    lateinit var conversationUICreator: ConversationListBuilder

    val filters = mutableListOf<MessagingModels.Filter>()

    /**
     * Error covers first-page and action failures; ErrorOnMoreMessages is posted only when a later
     * page fails.
     */
    sealed class ViewState {
        object IdleState : ViewState()
        object DeletedState : ViewState()
        object LoadedState : ViewState()
        object LoadingState : ViewState()
        object EmptyState : ViewState()
        object UpdatingState : ViewState()
        data class Error(val errorMessage: String) : ViewState()
        data class ErrorOnMoreMessages(val errorMessage: String) : ViewState()
    }

    val state = MutableLiveData<ViewState>()

    /*Selection*/

    val selectionMode by lazy {
        selectionManager.observeHasSelection()
    }

    /**
     * True only when something is selected and the selected count equals the repository size, so 5
     * of 5 gives true and an empty list gives false. It is recomputed only when the selection
     * changes, not when the repository changes.
     */
    val allSelected = selectionManager.observeSelectedIds().mapLiveData {
        it.isNotEmpty() && it.size == conversationRepository.conversations.size
    }

    val selectionAllowed by lazy {
        selectionManager.observeSelectionMode()
    }

    /**
     * Inverse of selectionAllowed, so it emits only after selectionAllowed emits.
     */
    val notLoading = selectionAllowed.mapLiveData {
        !it
    }

    /*Selection*/

    val canLoadMore = conversationRepository.observeHasUnread()

    /**
     * A null allSelected (nothing emitted yet) is not false, so it clears the selection instead of
     * selecting all; conversations without an id are skipped when selecting.
     */
    fun toggleSelectAll() {
        if (allSelected.value == false) {
            selectionManager.selectAll(conversationRepository.conversations.mapNotNull { it.conversationId })
        } else {
            selectionManager.clearSelection()
        }
    }

    private fun setupPaging() {
        // Pairs isUserLoggedIn with showLoginError for the request and checkResponseError with
        // onLoadComplete for the response.
        conversationsRequest = RuleSet<GetConversationsUseCase.ConversationsParams, MessagingModels.ConversationResponse>().apply {
            addRequestRule(ValidatedRequestRule<GetConversationsUseCase.ConversationsParams>({ _, _ ->
                isUserLoggedIn()
            }, { _, _ ->
                showLoginError()
            }, 1))
            addResponseRule(ValidatedResponseRule<MessagingModels.ConversationResponse>({ response, _ ->
                checkResponseError(response)
            }, { _, _ ->
                onLoadComplete()
            }, 1))
        }

    }

    private fun showLoginError() {
        showProgress.setValue(false)
        state.postValue(
                ViewState.Error(
                        resourceHelper.getString(
                                R.string.please_login
                        )
                )
        )
    }

    /**
     * On page 1 the screen returns to idle; on a later page the counter is reset to 1 and the list
     * is reported empty.
     */
    private fun onLoadComplete() {
        showProgress.setValue(false)
        if (page == 1) {
            state.postValue(ViewState.IdleState)
        } else {
            page = 1
            state.postValue(ViewState.EmptyState)
        }
    }

    private fun onDeleteConversationFail(throwable: Throwable) {
        state.postValue(ViewState.Error(throwable.localizedMessage))
    }

    fun deleteSelectedConversations() {
        // The selected ids are copied into an array when the call is made, so later selection
        // changes do not affect this request.
        deleteConversations(selectionManager.selectedIds2.toTypedArray())
    }

    private fun handleDeleteSuccess(response: MessagingModels.ConversationDeletingResponse, conversationId: String) = handleDeleteResponse(response, arrayOf(conversationId))

    /**
     * Single and bulk deletes both end here. On success the selection is cleared and the ids
     * removed, and an emptied list also leaves selection mode. When conversationDeleted is false,
     * a generic error is posted and the selection is kept.
     */
    private fun handleDeleteResponse(response: MessagingModels.ConversationDeletingResponse, conversationId: Array<out String>) {
        if (response.conversationDeleted) {
            selectionManager.clearSelection()

            conversationRepository.removeConversations(conversationId.toSet())

            if (conversationRepository.isEmpty()) {
                state.postValue(ViewState.IdleState)
                selectionManager.exitSelectionMode()
            } else {
                state.postValue(ViewState.DeletedState)
            }
        } else {
            state.postValue(
                    ViewState.Error(
                            resourceHelper.getString(
                                    R.string.errorUnexpected
                            )
                    )
            )
        }
    }

    fun deleteConversation(conversationId: String) {
        state.postValue(ViewState.LoadingState)
        // The thrown error's localized message becomes the Error state, and the list is left
        // unchanged.
        deleteConversationUseCase.execute(
                onSuccess = { handleDeleteSuccess(it, conversationId) },
                onFail = this::onDeleteConversationFail,
                request = DeleteConversationUseCase.DeleteConversationParams(conversationId)
        )
    }

    fun markConversationAsRead(conversationId: String, read: Boolean) {
        state.postValue(ViewState.LoadingState)
        val operation = if (read) MessagingModels.Operation.READ else MessagingModels.Operation.UNREAD
        // Success updates the read flag in the repository directly instead of reloading, and the
        // failure's details are dropped in favour of a generic message.
        markAsReadUnreadUseCase.execute(onSuccess = { markConversationReadState(conversationId, read) },
                onFail = { showUnexpectedError() },
                request = MarkAsReadUnreadUseCase.MarkAsReadUnreadParams(conversationId,
                        MessagingModels.MarkAsReadUnreadRequest(operation = operation)))
    }

    private fun showUnexpectedError() {
        state.postValue(ViewState.Error(resourceHelper.getString(R.string.errorUnexpected)))
    }

    private fun markConversationReadState(conversationId: String, read: Boolean) {
        state.postValue(ViewState.UpdatingState)
        conversationRepository.setConversationRead(conversationId, read)
    }

    /**
     * The page is advanced before the request so its params carry the new number; onMessagesFail
     * undoes the step, for example 1 becomes 2 and falls back to 1 if page 2 fails.
     */
    fun loadNextPage(criteria: MessagingModels.ConversationCriteria) {
        showProgress.setValue(true)
        page++
        requestConversations(criteria)
    }

    fun clearSelection() {
        selectionManager.toggleSelectionMode()
    }

    /*PRIVATE UTILS*/
    private fun deleteConversations(conversationIds: Array<String>) {
        state.postValue(ViewState.LoadingState)
        deleteConversationsUseCase.execute(
                onSuccess = { handleDeleteResponse(it, conversationIds) },
                onFail = this::onDeleteConversationFail,
                request = MessagingModels.DeleteConversationsRequest(conversationIds)
        )
    }

    private fun checkResponseError(response: MessagingModels.ConversationResponse?): Boolean {
        // Returns false only when a response is present and its err equals AppConstants.errorCodeValue;
        // a null response passes.
        return !(response != null && response.err == AppConstants.errorCodeValue)
    }

    private fun isUserLoggedIn() = UserLoginManager.isLoggedIn()

    /**
     * Page 1 replaces the stored list and later pages append to it. An empty or null list on any
     * page resets the counter to 1 and reports EmptyState. Filters are filled only once, while the
     * list is still empty.
     */
    private fun onMessagesSuccess(response: MessagingModels.ConversationResponse) {
        loadingMore = false
        showProgress.setValue(false)
        if (response.conversations.isNullOrEmpty()) {
            page = 1
            state.postValue(ViewState.EmptyState)
        } else {
            if (page == 1)
                conversationRepository.replaceConversations(response.conversations!!)
            else
                conversationRepository.addConversations(response.conversations!!)
            state.postValue(ViewState.LoadedState)

            if (filters.isEmpty() && !response.filters.isNullOrEmpty()) {
                filters.addAll(response.filters!!)
            }
        }
    }

    /**
     * Only later pages roll the counter back, so a retry of loadNextPage asks for the same page
     * again.
     */
    private fun onMessagesFail(throwable: Throwable) {
        showProgress.setValue(false)
        if (page == 1) {
            state.postValue(ViewState.Error(throwable.localizedMessage))
        } else {
            page--
            state.postValue(ViewState.ErrorOnMoreMessages(throwable.localizedMessage))
        }
    }

    fun resetPage() {
        page = 1
    }

    /**
     * The page is not reset here: after paging, call resetPage first, or the request repeats the
     * current page and its result is appended.
     */
    fun loadConversations(criteria: MessagingModels.ConversationCriteria? = null) {
        state.postValue(ViewState.LoadingState)
        setupPaging()
        requestConversations(criteria)
    }

    private fun requestConversations(criteria: MessagingModels.ConversationCriteria?) {
        messagingUseCase.execute(
                requestHandler = conversationsRequest,
                onSuccess = this::onMessagesSuccess,
                onFail = this::onMessagesFail,
                request = GetConversationsUseCase.ConversationsParams(conversationType, page, criteria)
        )
    }

    /**
     * It is declared before conversationItems, so it is already initialized when the mediator
     * below registers it as a source.
     */
    private val showProgress = MutableLiveData(false)

    /**
     * Each source re-renders the loading item with the current progress flag. The repository and
     * selection sources rebuild every cell, while the progress source only updates the loading
     * item on the cells already shown.
     */
    val conversationItems: MutableLiveData<List<CellDescription>> = MediatorLiveData<List<CellDescription>>().apply {
        this.addSource(conversationRepository.observeConversations()) {
            this.setValue(conversationUICreator.updateLoadingItem(conversationUICreator.buildItems(it,
                    selectionManager.selectedIds2), showProgress.value.orFalse()))
        }
        this.addSource(selectionManager.observeSelectedIds()) {
            this.setValue(conversationUICreator.updateLoadingItem(conversationUICreator.buildItems(conversationRepository.conversations, it), showProgress.value.orFalse()))
        }
        this.addSource(showProgress) { showProgress ->
            this.setValue(conversationUICreator.updateLoadingItem(this.value ?: emptyList(), showProgress))
        }
    }

    /**
     * These empty-state cells replace the list until the next change from the repository, the
     * selection or the progress flag rebuilds it.
     */
    fun showInfoMessage(message: String = resourceHelper.getString(R.string.messaging_no_messages_info)) {
        conversationItems.setValue(conversationUICreator.buildEmptyItems(message))
    }

}
