/*
 * Stand-in (stubs/) for Adjust's OAID plugin, which no registry serves: the OAID is read from
 * Huawei's services, which this machine does not have, so there is nothing to read.
 */
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {
    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
    }
}
