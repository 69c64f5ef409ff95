/*
 * Shows a dialog that explains 3D Secure, taking its title and message from string resources
 * through the injected resource helper and dialog factory.
 */
package app.factory.order

import android.content.Context
import app.ContextResources
import app.dialog3.DialogFactory
import com.elrino.R

class ThreeDSecureWhatIsDialogLauncher(
    private val resourceHelper: ContextResources,
    private val context: Context,
    private val whatIsDialogProvider: DialogFactory
) {
    /**
     * Creates a new dialog on every call.
     */
    fun showWhatIsDialog() {
        whatIsDialogProvider.createDialog(
            context,
            resourceHelper.getString(R.string.whatIs3DSecure),
            resourceHelper.getString(R.string.threedsecureExplanation),
        ).show()

    }
}
