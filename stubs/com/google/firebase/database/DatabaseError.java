// stubs/: a small working replacement for the Firebase Realtime Database client, which no registry here serves (see README).
package com.google.firebase.database;

/** Stand-in for the Firebase client's error; the in-process database (see {@link FirebaseDatabase}) raises none. */
public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
