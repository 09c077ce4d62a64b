// Stand-in for the Firebase Realtime Database SDK: receives the data of a reference, or why it
// could not be read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
