/*
 * Stand-in (stubs/) for SafetyNet's client (play-services-safetynet), which no registry serves:
 * Google's reCAPTCHA servers are out of reach here, so the stand-in plays the person who passes the
 * challenge and answers a new token each time; the stand-in backend takes a token the app sends.
 */
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class SafetyNetClient {
    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse("recaptcha-" + UUID.randomUUID()));
    }
}
