package com.google.firebase.auth;

/* Stand-in for Firebase Authentication's AuthResult: the type of a sign-in's result. */
public interface AuthResult {
}
