/*
 * Handles failed card requests by ending the cards loading state and showing an error dialog. It
 * also asks the user whether to link a pending card before updating the user.
 */
package app.masterpass4

import android.content.Context
import app.DialogHelper
import com.elrino.R
import network.GenericError2

class CardLinkWarningPresenter(
    private val context: Context,
    private val dialogHelper: DialogHelper,
    private val viewModel: SavedCardsViewModel
) {
    fun handleResult(result: NetworkResult.ErrorResult<GenericError2>?) {
        // A null result has nothing to report and changes no state.
        if (result == null) return

        // Both branches yield a message that may be null or empty; the HttpError branch can also
        // leave the method early.
        val errorMessage = when (result) {
            is NetworkResult.ErrorResult.HttpError -> {
                // In this flow no dialog is shown, only the loading state ends
                if (viewModel.isRegisteredOtherMemberFlow.value!!) {
                    viewModel.isCardsLoading.value = false
                    return
                }
                result.body.msg
            }
            is NetworkResult.ErrorResult.ErrorMessage -> result.message
        }

        // The loading state is cleared and the dialog shown only when the message is non-empty.
        if (!errorMessage.isNullOrEmpty()) {
            viewModel.isCardsLoading.value = false

            dialogHelper.showErrorDialog(context) {
                setMessage(errorMessage)
            }
        }
    }

    fun showLinkCardWarning() {
        val warning = context.getString(R.string.add_user_link_card_desc)
        dialogHelper.showWarningDialog(context) {
            setMessage(warning)
            // Both answers clear the pending card; Yes clears it before calling updateUser.
            setPositiveButton(R.string.yes) { _, _ ->
                viewModel.setPendingCard(null)
                viewModel.updateUser()
            }
            setNegativeButton(R.string.no) { _, _ ->
                viewModel.setPendingCard(null)
            }
        }
    }
}
