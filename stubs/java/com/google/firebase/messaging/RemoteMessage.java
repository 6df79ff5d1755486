package com.google.firebase.messaging;

/* Stand-in for Firebase Cloud Messaging's RemoteMessage: an incoming message's data payload. */

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
