package com.google.firebase.database;

/* Stand-in for Firebase Realtime Database's DatabaseError: the type of a failed read (none fail here). */
public class DatabaseError {
}
