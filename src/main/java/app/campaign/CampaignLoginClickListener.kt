/*
 * Opens the login dialog when a campaign cell is clicked, and when that dialog closes it reloads
 * the campaign data only if the user is logged in by then.
 */
package app.campaign

import android.content.DialogInterface
import app.ClickAction
import app.NavigationManager
import app.campaign2.CampaignsViewModel
import app.ui.dialog.DialogDismissListener
import com.v2.auth.dialogtabs.ui.AuthTabFragment
import com.v2.util.UserLoginManager

class CampaignLoginClickListener(
    private val repository: CampaignsViewModel,
    private val ggFragmentManager: NavigationManager
) : ClickAction {

    override fun onClick() {
        val dismissListener = object : DialogDismissListener {
            override fun onDismiss(di: DialogInterface) {
                // Login state is read when the dialog closes, so closing it without logging in
                // triggers no refresh.
                if (UserLoginManager.isLoggedIn()) {
                    repository.refresh()
                }
            }
        }
        val loginFragment = AuthTabFragment.newInstance(dismissListener, entrancePage = 4)
        // The non-null assertion means this must run only while the navigation manager has a
        // current child fragment manager; a null one throws here.
        loginFragment.show(ggFragmentManager.currentChildFragmentManager!!, AuthTabFragment::class.java.simpleName)
    }
}
