/*
 * Shows a dialog that explains the CVC. The DialogFactory builds it from a localized title and
 * message read through ContextResources, and it is shown at once.
 */
package app.cache.di

import android.content.Context
import app.ContextResources
import app.dialog3.DialogFactory
import com.elrino.R

class CvcExplanationDialogHelper(
    private val context: Context,
    private val resourceHelper: ContextResources,
    private val whatIsDialogProvider: DialogFactory
) {

    fun showCvcExplanation() {
        val title = resourceHelper.getString(R.string.whatIsCVC)
        val message = resourceHelper.getString(R.string.cvcExplanation)
        whatIsDialogProvider.createDialog(context, title, message)
            .show()

    }

}
