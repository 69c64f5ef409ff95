/*
 * Stand-in (stubs/) for SafetyNet (play-services-safetynet), which no registry serves: its
 * reCAPTCHA needs Google's servers, which this machine does not reach, so its client plays the
 * person who passes the challenge (SafetyNetClient).
 */
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
