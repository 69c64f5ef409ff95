/*
 * Runs Android runtime permission requests for activities that extend it and reports the outcome
 * through one stored PermissionCallback. checkAndRequestPermissions saves the callback, then
 * either reports success at once below API 23 or requests only the permissions not yet granted.
 * The system answers later through onRequestPermissionsResult, which notifies the same saved
 * callback. A per-permission blocked flag kept by AppUtils links the two steps: it is written
 * after denials and read before the next request.
 */
package com.elrino;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

import com.obvevex.app.AppUtils;
import com.obvevex.app.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public class BaseAppCompatActivity extends AppCompatActivity {
    /**
     * Kept so the later system result can reach it; each call replaces it, so only the latest
     * caller is notified.
     */
    private PermissionCallback permissionCallback;

    public void checkAndRequestPermissions(final String[] permissions, final PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
        // Runtime permissions start at API 23 (M); older devices grant them at install, so success
        // is reported without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestMissingPermissions(permissions, permissionCallback);
        } else {
            notifyPermissionsGranted();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestMissingPermissions(final String[] permissions, final PermissionCallback permissionCallback) {
        boolean showingRationaleMessage = false;

        final List<String> remainingPermissions = new ArrayList<String>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // One missing permission flagged as blocked stops the whole request: the rationale
                // is reported and nothing is requested, not even other missing permissions. For
                // example, with CAMERA granted and LOCATION blocked, only onPermissionRationale
                // fires.
                if (AppUtils.isPermissionBlocked(this, permission)) {
                    notifyPermissionRationale();
                    showingRationaleMessage = true;
                    break;
                }
                remainingPermissions.add(permission);
            }
        }

        if (!showingRationaleMessage) {
            if (remainingPermissions.isEmpty()) {
                notifyPermissionsGranted();
            } else {
                // requestCode is not checked in onRequestPermissionsResult, so the result of any
                // request from this activity goes to the saved callback.
                requestPermissions(remainingPermissions.toArray(new String[remainingPermissions.size()]), 50000);
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // An empty permissions result is treated as a denial.
        if (permissions != null && permissions.length > 0) {
            boolean permissionGranted = true;
            // Results are ANDed, so an empty grantResults array leaves the flag true.
            for (int grantResult : grantResults) {
                permissionGranted &= (grantResult == PackageManager.PERMISSION_GRANTED);
            }

            if (permissionGranted) {
                notifyPermissionsGranted();
                // Only the first permission's blocked flag is cleared here.
                AppUtils.setPermissionBlocked(this, permissions[0], false);
            } else {
                // Remember a "never ask again" denial
                for (int i = 0; i < permissions.length; i++) {
                    // After a denial, shouldShowRequestPermissionRationale returning false means
                    // the user chose not to be asked again. Only that case sets the flag that
                    // requestMissingPermissions checks next time.
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED || shouldShowRequestPermissionRationale(permissions[i])) {
                        AppUtils.setPermissionBlocked(this, permissions[i], false);
                    } else {
                        AppUtils.setPermissionBlocked(this, permissions[i], true);
                    }
                }

                notifyPermissionsDenied();
            }
        } else {
            notifyPermissionsDenied();
        }
    }

    private void notifyPermissionsGranted() {
        if (permissionCallback != null) {
            permissionCallback.onPermissionsGranted();
        }
    }

    private void notifyPermissionsDenied() {
        if (permissionCallback != null) {
            permissionCallback.onPermissionsDenied();
        }
    }

    private void notifyPermissionRationale() {
        if (permissionCallback != null) {
            permissionCallback.onPermissionRationale();
        }
    }
}
