/*
 * Stand-in (stubs/) for Firebase Cloud Messaging's RemoteMessage, which no registry serves: a push
 * message read from the extras of the intent that delivers it.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The title and body extras form the Notification, which stays null when neither is present; any
 * other extra reaches getData only if it is a String.
 */
public final class RemoteMessage {
    static final String TITLE = "gcm.notification.title";
    static final String BODY = "gcm.notification.body";

    private final Map<String, String> data = new LinkedHashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        String title = null, body = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (TITLE.equals(key)) title = String.valueOf(value);
                else if (BODY.equals(key)) body = String.valueOf(value);
                else if (value instanceof String) data.put(key, (String) value);
            }
        }
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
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
