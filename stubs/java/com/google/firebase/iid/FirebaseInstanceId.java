package com.google.firebase.iid;

/*
 * Stand-in for Firebase's FirebaseInstanceId: this install's messaging token, a random one made
 * on first use and kept for the life of the process.
 */

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
