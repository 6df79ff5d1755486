package com.google.firebase.auth;

/*
 * Stand-in for Firebase Authentication's FirebaseAuth: every sign-in succeeds at once. The task is
 * already complete; as with any play-services Task, a listener added to it is called through the
 * main looper.
 */

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }
}
