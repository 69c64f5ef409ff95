/*
 * Maps a CardSaveMode from the save-card view model to one of two warning dialogs, each asking
 * whether to link the card. handleAction is the single entry point. REFRESH and REGISTER each pick
 * a dialog with its own message, and any other mode shows nothing. Both dialogs pass "yes" on to
 * linkCard.
 */
package app.savecard.di

import com.elrino.R
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel
import app.ContextResources
import app.DialogHelper

class SaveCardActionHandler(
    private val fragment: SaveCreditCardFragment,
    private val viewModel: SaveCreditCardViewModel,
    private val resourceHelper: ContextResources,
    private val dialogHelper: DialogHelper
) {

    fun handleAction(action: SaveCreditCardViewModel.CardSaveMode) {

        if (action == SaveCreditCardViewModel.CardSaveMode.REFRESH) {
            showRequiresLinkDialog()
        }
        else if (action == SaveCreditCardViewModel.CardSaveMode.REGISTER) {
            showRegisterLinkDialog()
        }
    }

    private fun showRequiresLinkDialog() {

        // Uses the same register_requires_link_desc text as LinkRequiredDialog, and the negative
        // button has no listener, so "no" only dismisses.
        val requiresLinkDescription = resourceHelper.getString(R.string.register_requires_link_desc)

        dialogHelper.showWarningDialog(fragment.requireContext(), content = {
            setMessage(requiresLinkDescription)
            setPositiveButton(R.string.yes) { _, _ ->
                viewModel.linkCard()
            }
            setNegativeButton(R.string.no, null)
        })
    }

    /**
     * Unlike the REFRESH dialog, declining here also calls the fragment's onBackPressed. Both
     * dialogs call linkCard only on "yes".
     */
    private fun showRegisterLinkDialog() {

        // The message string is one of the two things that differ from the REFRESH dialog; the
        // negative action is the other.
        val requiresLinkDescription = resourceHelper.getString(R.string.add_user_link_card_desc)

        // requireContext needs the fragment to be attached when the dialog is shown.
        dialogHelper.showWarningDialog(fragment.requireContext(), content = {
            setMessage(requiresLinkDescription)
            setPositiveButton(R.string.yes) { _, _ ->
                viewModel.linkCard()
            }
            setNegativeButton(R.string.no) { _, _ ->
                fragment.isHidable()
            }
        })
    }
}
