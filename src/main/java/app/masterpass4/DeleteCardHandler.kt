/*
 * Asks the user to confirm removing a saved card. The card's name is passed to the view model's
 * deleteCard only when the user confirms.
 */
package app.masterpass4

import android.content.Context
import app.ContextResources
import app.DialogHelper
import com.elrino.R

class DeleteCardHandler(
    private val context: Context,
    private val resourceHelper: ContextResources,
    private val viewModel: SavedCardsViewModel,
    private val dialogHelper: DialogHelper
) {

    fun showDeleteConfirmation(deleteCard: DeleteCard) {
        dialogHelper.showWarningDialog(context) {
            setMessage(
                resourceHelper.getFormattedString(
                    R.string.masterpass_delete_warning, deleteCard.number
                )
            )
            // The message shows deleteCard.number, but the delete call uses deleteCard.name, so
            // both values must come from the same card.
            setPositiveButton(R.string.yes) { _, _ -> viewModel.deleteCard(deleteCard.name) }
            // No listener is attached here, so this button never triggers a deletion.
            setNegativeButton(R.string.giveUp, null)
        }
    }
}
