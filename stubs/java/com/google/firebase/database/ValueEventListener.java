package com.google.firebase.database;

/* Stand-in for Firebase Realtime Database's ValueEventListener: told of the value at a path. */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
