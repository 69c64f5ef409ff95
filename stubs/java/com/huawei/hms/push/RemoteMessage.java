/*
 * Stand-in (stubs/) for Huawei Mobile Services, which no registry serves. This machine has no
 * Huawei services, so every HMS call answers that they are missing: 
 * a push message, read from the extras of the intent that delivers it.
 */
package com.huawei.hms.push;

import android.os.Bundle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new LinkedHashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        String title = null, body = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if ("notification.title".equals(key)) title = String.valueOf(value);
                else if ("notification.body".equals(key)) body = String.valueOf(value);
                else if (value instanceof String) data.put(key, (String) value);
            }
        }
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getDataOfMap() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
