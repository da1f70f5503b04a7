// stubs/: a small working replacement for the Firebase Realtime Database client, which no registry here serves (see README).
package com.google.firebase.database;

import com.google.gson.Gson;

/** Stand-in for the Firebase client's reference to one path of the database (see {@link FirebaseDatabase}). */
public class DatabaseReference {

    private final FirebaseDatabase database;
    final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.watch(this, listener);
        return listener;
    }

    /** The listener hears nothing more from here, not even events already on their way. */
    public void removeEventListener(ChildEventListener listener) {
        database.unwatch(this, listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = database.read(path);
        database.post(() -> listener.onDataChange(snapshot));
    }

    /** Writes value (maps, lists, strings, numbers, booleans) here; null removes the node. */
    public void setValue(Object value) {
        database.write(path, value == null ? null : FirebaseDatabase.normalize(new Gson().toJson(value)));
    }

    public void removeValue() {
        setValue(null);
    }
}
