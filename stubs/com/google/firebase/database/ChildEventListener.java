// stubs/: a small working replacement for the Firebase Realtime Database client, which no registry here serves (see README).
package com.google.firebase.database;

/** Stand-in for the Firebase client's listener to the children of a path (see {@link FirebaseDatabase}). */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
