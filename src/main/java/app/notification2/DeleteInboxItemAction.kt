/*
 * Asks the user to confirm before deleting one inbox notification. On "yes", it sends a delete
 * request for that notification's id in its category. The flow runs from onClick to the
 * confirmation dialog, then to onConfirmDelete, then to deleteItem. The local store drops the id
 * only when the delete use case reports success.
 */
package app.notification2

import android.content.Context
import android.content.DialogInterface
import app.ClickAction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.notification3.NotificationInboxDeleteRequest
import app.notification3.NotificationInboxDeleteUseCase
import app.notification3.NotificationStore
import com.elrino.R

class DeleteInboxItemAction(
    private val id: String,
    private val context: Context,
    private val category: String,
    private val repository: NotificationStore,
    private val deleteUseCase: NotificationInboxDeleteUseCase
) : ClickAction {

    private fun deleteItem() {
        // The request and the store removal use this same one-element set, so both act on exactly
        // this id.
        val idList = setOf(id)
        val request = NotificationInboxDeleteRequest(category, idList)

        // Nothing removes the item locally if the request fails; only onSuccess touches the store.
        deleteUseCase.execute(
            onSuccess = {
                repository.removeNotifications(idList)
            },
            request = request
        )
    }

    private fun showDeleteConfirmation() {
        MaterialAlertDialogBuilder(context).apply {
            setMessage(R.string.notification_inbox_delete_item)
            setCancelable(true)
            setPositiveButton(R.string.yes) { dialog, which -> onConfirmDelete(dialog, which) }
            setNegativeButton(R.string.no) { dialog, which -> onCancelDelete(dialog, which) }
            show()
        }
    }

    private fun onConfirmDelete(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed right after the request starts, without waiting for its outcome.
        deleteItem()
        dialog.dismiss()
    }

    private fun onCancelDelete(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Equality compares id, repository and context only, so two actions differing only in category
     * or use case compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteInboxItemAction) return false
        if (id != other.id) return false
        if (repository != other.repository) return false
        if (context != other.context) return false
        return true
    }

    /**
     * Hashes the same three fields as equals, so equal actions give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + repository.hashCode()
        result = 31 * result + context.hashCode()
        return result
    }

    override fun onClick() {
        showDeleteConfirmation()
    }
}
