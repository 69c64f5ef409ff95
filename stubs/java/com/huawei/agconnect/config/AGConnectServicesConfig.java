/*
 * Stand-in (stubs/) for Huawei AppGallery Connect's services config, which no registry serves.
 * This machine has no Huawei services and no agconnect-services.json, so every value is missing.
 */
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
