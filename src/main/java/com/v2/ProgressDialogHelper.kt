/*
 * Dismisses three lazily created dialogs on the host activity's UI thread when an observed
 * lifecycle reaches ON_PAUSE. Each dismiss is skipped when the host is null or finishing. The
 * three lateinit Lazy fields throw if read before assignment, and reading value creates a dialog
 * just to dismiss it.
 */
package com.v2

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ProgressDialogHelper : LifecycleObserver {

    private var host: Activity? = null

    private lateinit var progressDialog: Lazy<Dialog>

    private lateinit var loadingDialog: Lazy<Dialog>

    private lateinit var errorDialog: Lazy<Dialog>

    /**
     * A null activity counts as not alive.
     */
    private fun isActivityAlive(activity: Activity?): Boolean {
        return activity?.let {
            !it.isFinishing
        } ?: false
    }

    /**
     * Acts on the helper passed in, not this instance; onPause passes itself.
     */
    fun dismissProgressDialog(progressDialogHelper: ProgressDialogHelper) {
        if (progressDialogHelper.isActivityAlive(progressDialogHelper.host)) {
            progressDialogHelper.host?.runOnUiThread {
                progressDialogHelper.progressDialog.value.dismiss()
            }
        }
    }

    fun dismissErrorDialog() {
        if (isActivityAlive(host)) {
            host?.runOnUiThread {
                errorDialog.value.dismiss()
            }
        }
    }

    fun dismissLoadingDialog() {
        if (isActivityAlive(host)) {
            host?.runOnUiThread {
                loadingDialog.value.dismiss()
            }
        }
    }

    /**
     * Fires only after this object is added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        dismissProgressDialog(this)
        dismissErrorDialog()
        dismissLoadingDialog()
    }


}
