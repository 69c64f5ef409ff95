/*
 * Stand-in (stubs/) for Huawei Mobile Services, which no registry serves. This machine has no
 * Huawei services, so every HMS call answers that they are missing: 
 * the availability check.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** HMS's result code for "the services are not installed". */
    public static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
