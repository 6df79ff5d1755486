package com.google.firebase.messaging;

/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a Service whose subclass is
 * handed each incoming message through onMessageReceived. Nothing delivers messages here; a
 * caller (a test) calls onMessageReceived itself.
 */

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
