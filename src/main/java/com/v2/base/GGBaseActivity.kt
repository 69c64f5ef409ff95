/*
 * Serves as the base for the app's injected activities: it registers itself as the application's
 * current activity on create and resume, and it sends the back press to the visible
 * GGDaggerBaseFragment first. It also turns single-permission request results into calls on one
 * stored PermissionResultListener. A caller starts that flow with requestPermissionsWithListener,
 * and onRequestPermissionsResult later reports granted, rationale or denied to the listener.
 */
package com.v2.base

import android.annotation.TargetApi
import android.app.Dialog
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import app.NavigationManager
import app.callback.PermissionResultListener
import com.obvevex.customcomponents.AlertDialogManager
import com.v2.GGMainApplicationV2
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class GGBaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var ggFragmentManager: NavigationManager

    /**
     * Created only after super.onCreate, so it must not be read before the activity has been
     * created.
     */
    lateinit var alertDialogHelper: AlertDialogManager

    /**
     * Holds the listener of the latest requestPermissionsWithListener call, so a result of an
     * earlier pending request reaches the newer listener.
     */
    private var permissionResultListener: PermissionResultListener? = null

    private var connectionRetryDialog: Dialog? = null


    private fun notifyPermissionGranted() {
        permissionResultListener?.onPermissionGranted()
    }

    private fun notifyPermissionDenied() {
        permissionResultListener?.onPermissionDenied()
    }

    private fun notifyPermissionRationale() {
        permissionResultListener?.onShowPermissionRationale()
    }

    override fun onBackPressed() {
        // When this fragment's isHidable returns true, it has handled back itself, for example by
        // popping its own back stack, and the default handling is skipped.
        val ggDaggerBaseFragment = ggFragmentManager.findCurrentFragmentOfType() as GGDaggerBaseFragment?
        ggDaggerBaseFragment?.let {
            if (it.isHidable()) {
                return
            }
        }
        super.onBackPressed()
    }


    /**
     * Registered before super.onCreate, and again in onResume, so the application's reference
     * follows the activity that was last resumed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as GGMainApplicationV2).currentActivity = this
        super.onCreate(savedInstanceState)

        alertDialogHelper = AlertDialogManager(this)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only a one-entry result reaches the listener: request code 1000 maps to CAMERA, 2000 to
        // WRITE_EXTERNAL_STORAGE and 3000 to RECORD_AUDIO for the rationale check. An empty array,
        // as given for a cancelled request, notifies nothing.
        if (grantResults.size == 1) {
            var permission = ""

            permission = when (requestCode) {
                REQUEST_PERMISSIONS_CAMERA -> {
                    android.Manifest.permission.CAMERA
                }
                REQUEST_PERMISSIONS_STORAGE -> {
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
                REQUEST_PERMISSIONS_RECORD_AUDIO -> {
                    android.Manifest.permission.RECORD_AUDIO
                }
                else -> ""
            }


            if (grantResults[0] == PERMISSION_GRANTED) {
                notifyPermissionGranted()
            } else if (grantResults[0] == PERMISSION_DENIED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    /*
                     * If permission was denied, check whether you should explain "rationale" to
                     * the user. ActivityCompat.shouldShowRequestPermissionRationale(activity, permission string)
                     * returns:
                     *      TRUE - if the system would display a permission request explanation to the user.
                     *      FALSE - if the permission has been denied with "Don't ask again". Also FALSE if
                     *              permission has not been requested yet.
                     */
                    notifyPermissionRationale()
                } else {
                    notifyPermissionDenied()
                }
            }


        } else if (grantResults.size > 1) {
            // Multi-permission results never reach the listener, and they go to the default
            // handling unless the code is REQUEST_PERMISSIONS.
            if (requestCode != REQUEST_PERMISSIONS) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }

    }

    override fun onResume() {
        (application as GGMainApplicationV2).currentActivity = this
        super.onResume()

    }

    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun requestPermissionsWithListener(requestCode: Int, requestedPermissions: Array<String>, _permissionResultListener: PermissionResultListener) {
        permissionResultListener = _permissionResultListener
        // Runtime permissions exist only from API 23, so older devices report granted at once
        // without a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(requestedPermissions, requestCode)
        } else {
            notifyPermissionGranted()
        }
    }

    companion object {

        const val REQUEST_PERMISSIONS_CAMERA = 1000
        const val REQUEST_PERMISSIONS_STORAGE = 2000
        const val REQUEST_PERMISSIONS_RECORD_AUDIO = 3000

    }

    private val REQUEST_PERMISSIONS = 50000

    /**
     * Shows or hides the custom view a legacy screen put on the action bar.
     */
    fun setCustomToolbarEnabled(enabled: Boolean) {
        supportActionBar?.setDisplayShowCustomEnabled(enabled)
    }
}
