/*
 * Shows a full-screen transparent dialog: the refresh button dismisses it and then runs the given
 * callback, while the give-up control only dismisses it. One Dialog is built lazily and reused by
 * later show calls.
 */
package ui.retry

import android.app.Dialog
import android.content.Context
import android.view.View
import com.elrino.R

// 尝试刷新连接对话框。
class RetryDialog(private val context: Context, private val retryRequestFun: () -> Unit) {

    private var dialog: Dialog? = null

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    // 点击“刷新”。
    private fun onRefreshClicked(view: View) {
        dismissDialog()
        retryRequestFun()
    }

    // 点击“放弃”。
    private fun onGiveUpClicked(view: View) {
        dismissDialog()
    }

    // 首次调用时创建对话框，之后复用并重新显示。
    fun show() {
        // Hides any showing instance before showing the same dialog again.
        dismissDialog()
        if (null == dialog) {
            dialog = Dialog(context, R.style.GG_Dialog_Theme_FullScreen_Transparent)
            dialog!!.setContentView(R.layout.retry_connection_view)
        }
        // Both views must exist in the layout, or !! throws.
        dialog!!.findViewById<View>(R.id.refreshButton)!!.setOnClickListener(this::onRefreshClicked)
        dialog!!.findViewById<View>(R.id.giveUpTV)!!.setOnClickListener(this::onGiveUpClicked)
        dialog!!.show()
    }

}
