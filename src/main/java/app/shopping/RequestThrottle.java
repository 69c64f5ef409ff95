/*
 * Decides whether enough time has passed since the last recorded request, using a cooldown reread
 * from the app config on each check. When throttling is off, it is always ready.
 */
package app.shopping;

import app.config.features.AppConfig;

import java.util.Date;

public class RequestThrottle {
    public static int cooldownSeconds;
    private long lastRequestTime;

    public boolean isReady() {
        if (AppConfig.isThrottleEnabled()) {
            RequestThrottle.cooldownSeconds = AppConfig.getThrottleSeconds();

            long timeElapsed = (Long.valueOf(new Date().getTime())) - lastRequestTime;

            // Elapsed time must exceed the cooldown: with 5 s, 5000 ms elapsed returns false and
            // 5001 ms returns true.
            return !(timeElapsed <= (cooldownSeconds * 1000));//Check if the user has waited enough
        }
        RequestThrottle.cooldownSeconds = 0;
        return true;
    }

    public void setLastRequestTime(long timeStamp) {
        lastRequestTime = timeStamp;
    }
}
