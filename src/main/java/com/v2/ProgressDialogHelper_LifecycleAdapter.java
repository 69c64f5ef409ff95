/*
 * Forwards lifecycle events to a ProgressDialogHelper; only ON_PAUSE reaches it, as a call to its
 * onPause.
 */
package com.v2;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ProgressDialogHelper_LifecycleAdapter implements GeneratedAdapter {

    final com.v2.ProgressDialogHelper helper;

    ProgressDialogHelper_LifecycleAdapter(ProgressDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for the ON_ANY pass do nothing, and when a logger is present it must approve
        // the onPause call before it runs.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                helper.onPause();
            }
        }

    }

}
