/*
 * Opens the save card contract URL in an in-app web view fragment that is stacked inside the save
 * card dialog content.
 */
package app.savecard

import android.net.Uri
import app.ClickAction
import app.KeyboardHelper
import com.elrino.R
import com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment
import com.v2.ui.webview.UrlWebViewFragment

class OpenContractUrlClickListener(private val url: String?,
                                   private val fragment: SaveCardDialogContentFragment,
                                   private val keyboardUtil: KeyboardHelper) : ClickAction {
    override fun onClick() {
        // With a null url the click does nothing, and the keyboard is left as it is.
        if (url == null) return
        keyboardUtil.hideKeyboardForFragment(fragment)
        val uri = Uri.parse(url)
        val webFragment = UrlWebViewFragment.newInstance(uri)
        // The web fragment goes into container_layout as a child of the save card fragment itself.
        fragment.ggFragmentManager.addFragmentToChild(fragment, webFragment, R.id.container_layout, false)
    }
}
