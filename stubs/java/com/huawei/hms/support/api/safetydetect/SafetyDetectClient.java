/*
 * Stand-in (stubs/) for Huawei Mobile Services, which no registry serves. This machine has no
 * Huawei services, so every HMS call answers that they are missing: 
 * the captcha (user detection) client.
 */
package com.huawei.hms.support.api.safetydetect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.api.CommonStatusCodes;
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse;

public class SafetyDetectClient {
    public Task<UserDetectResponse> userDetection(String appId) {
        return new Task<>(new ApiException(CommonStatusCodes.SERVICE_MISSING));
    }

    public Task<Void> shutdownUserDetect() {
        return new Task<>(new ApiException(CommonStatusCodes.SERVICE_MISSING));
    }
}
