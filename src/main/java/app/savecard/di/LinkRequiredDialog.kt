/*
 * Wraps one confirmation dialog for the save-card screen. It reads a description string, then
 * shows a warning dialog through DialogHelper in the fragment's context, with the positive button
 * wired to the view model. No state is kept beyond the four constructor dependencies.
 */
package app.savecard.di

import com.elrino.R
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel
import app.ContextResources
import app.DialogHelper

class LinkRequiredDialog(
    private val fragment: SaveCreditCardFragment,
    private val viewModel: SaveCreditCardViewModel,
    private val resourceHelper: ContextResources,
    private val dialogHelper: DialogHelper
) {

    /**
     * Shows a yes/no warning. Only "yes" calls linkCard; "no" just closes the dialog
     * and leaves the view model untouched.
     */
    fun showRequiresLinkDialog() {

        val requiresLinkDescription = resourceHelper.getString(R.string.register_requires_link_desc)

        // requireContext throws if the fragment is not attached, so call this only while it is.
        dialogHelper.showWarningDialog(fragment.requireContext(), content = {
            setMessage(requiresLinkDescription)
            setPositiveButton(R.string.yes) { _, _ ->
                viewModel.linkCard()
            }
            setNegativeButton(R.string.no, null)
        })
    }
}
