/*
 * Stand-in (stubs/) for Huawei Mobile Services, which no registry serves. This machine has no
 * Huawei services, so every HMS call answers that they are missing: 
 * the names of status codes.
 */
package com.huawei.hms.common.api;

public final class CommonStatusCodes {
    public static final int SERVICE_MISSING = 1;

    private CommonStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        return statusCode == SERVICE_MISSING ? "SERVICE_MISSING" : "unknown status code: " + statusCode;
    }
}
