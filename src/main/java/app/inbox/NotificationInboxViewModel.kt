/*
 * Drives the notification inbox list. reloadInbox loads the category's notifications through a
 * UseCaseController, and a successful result is written into NotificationStore. List items, the
 * emptiness flags and the select-all state are all derived from that store and from
 * SelectionManager. Deleting sends the selected ids to the delete use case and removes them from
 * the store inside the callback passed as its second argument.
 */
package app.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import app.base.BaseViewModel
import app.messaging2.SelectionManager
import app.notification2.NotificationInboxItemFactory
import app.notification3.NotificationInboxDeleteRequest
import app.notification3.NotificationInboxDeleteUseCase
import app.notification3.NotificationInboxRequest
import app.notification3.NotificationInboxUseCase
import app.notification3.NotificationStore
import com.v2.ui.profile.inbox.usecase.NotificationInboxResponse
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData

class NotificationInboxViewModel(
    private val repository: NotificationStore,
    private val selectionManager: SelectionManager,
    private val inboxUseCase: NotificationInboxUseCase,
    private val deleteUseCase: NotificationInboxDeleteUseCase,
    private val category: String,
    private val cellCreator: NotificationInboxItemFactory
) : BaseViewModel() {

    private val inboxRequest =
        UseCaseControllerImpl.create<NotificationInboxRequest, NotificationInboxResponse>(
            inboxUseCase
        )

    /**
     * A Success replaces the store's contents. Errors and any other states pass through unchanged
     * and leave the store as it was.
     */
    private val inboxResult: LiveData<ResultState<NotificationInboxResponse>> =
        inboxRequest.result.mapLiveData {
            when (it) {
                is ResultState.Success -> {
                    if (it.data.notifications.isEmpty())
                        repository.setNotifications(emptyList())
                    else
                        repository.setNotifications(it.data.notifications)
                }
                else -> {}
            }
            it
        }


    /**
     * Emits the throwable's localized message for errors and null for every other state, so a
     * later non-error state resets it to null.
     */
    val errorMessage = inboxResult.mapLiveData {

        when (it) {
            is ResultState.Error -> {
                it.throwable.localizedMessage
            }
            else -> null
        }
    }

    val refreshTrigger = MutableLiveData<Boolean>()

    /**
     * Both flags follow the store rather than the last load result, so a delete that empties the
     * store also flips them.
     */
    val isEmpty = repository.getNotificationsLiveData().mapLiveData { it.isEmpty() }
    val hasItems = isEmpty.mapLiveData { !it }

    val selectionStarted by lazy { selectionManager.observeSelectionMode() }
    val selectionCompleted by
        lazy {
            selectionManager.observeHasSelection()
        }

    /**
     * Compares only sizes: 3 selected of 3 stored gives true, 2 of 3 gives false, and an empty
     * selection gives false even when the store is empty.
     */
    val allItemsSelected = selectionManager.observeSelectedIds().mapLiveData {
        val selectAll =
            !it.isNullOrEmpty() && it.size == repository.getNotifications().size

        selectAll
    }

    val listItems = repository.getNotificationsLiveData().mapLiveData {
        cellCreator.createCellModels(it)
    }

    fun clearSelection() {
        selectionManager.toggleSelectionMode()
    }

    fun onSelectAllClicked() {
        if (allItemsSelected.value!!) {
            refreshTrigger.value = true
        } else {
            deleteSelectedItems()
        }
    }

    fun deleteSelectedItems() {
        // Read once up front, so the same ids are both sent in the request and removed from the
        // store afterwards.
        val deleteItems = selectionManager.selectedIds2

        val useCaseRequest = NotificationInboxDeleteRequest(category, deleteItems)
        deleteUseCase.execute(
            null, {
                repository.removeNotifications(deleteItems)
                // Once the last notification is gone, selection mode is toggled.
                if (repository.isEmpty()) {
                    selectionManager.toggleSelectionMode()
                }
            }, request = useCaseRequest
        )
    }

    fun reloadInbox() {
        // Each reload builds a fresh request that carries this view model's category.
        inboxRequest.load(UseCaseRequest(NotificationInboxRequest(category)))
    }


    fun toggleSelectAll() {
        // Only an explicit false selects all. Notifications with a null id are skipped, and a null
        // value, as before anything has been observed, falls to the else branch and clears the
        // selection.
        if (allItemsSelected.value == false) {
            val selectableIds = repository.getNotifications().mapNotNull { it.id }
            selectionManager.selectAll(selectableIds)
        } else {
            selectionManager.clearSelection()
        }
    }
}
