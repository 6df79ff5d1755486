package com.google.firebase.iid;

/*
 * Stand-in for Firebase's FirebaseInstanceIdService: a Service whose subclass is told through
 * onTokenRefresh when the install's token changes. The stand-in token never changes, so nothing
 * calls it here.
 */

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
