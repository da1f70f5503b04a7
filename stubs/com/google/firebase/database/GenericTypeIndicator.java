// stubs/: a small working replacement for the Firebase Realtime Database client, which no registry here serves (see README).
package com.google.firebase.database;

/** Stand-in for the Firebase client's type carrier: a subclass names the type that a snapshot converts to. */
public abstract class GenericTypeIndicator<T> {
}
