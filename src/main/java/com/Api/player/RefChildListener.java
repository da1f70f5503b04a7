/*
 * Turns each child event on a Firebase list into a single read of activity.extraItemsRef. Added,
 * changed and removed children are read as maps and passed, with this listener, to
 * RefAddedValueListener, RefChangedValueListener or SnapshotSaveListener. Those listeners do the
 * work when the one-time value arrives. Moves are ignored, and any exception while registering is
 * swallowed.
 */
package com.Api.player;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RefChildListener implements ChildEventListener {
    final PlayActivity activity;

    RefChildListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new RefAddedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
        try {
            // addListenerForSingleValueEvent fires once and then removes itself, so each event
            // starts one fresh read instead of a lasting subscription.
            activity.extraItemsRef.addListenerForSingleValueEvent(new RefAddedValueListener(this, data));
        } catch (Exception exception) {
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new RefChangedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
        try {
            // The changed child's map goes with the read so the value listener can test its fields
            // afterwards.
            activity.extraItemsRef.addListenerForSingleValueEvent(new RefChangedValueListener(this, data));
        } catch (Exception exception) {
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new RefRemovedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
        try {
            // The removed child's map is passed along as well, as with add and change.
            activity.extraItemsRef.addListenerForSingleValueEvent(new SnapshotSaveListener(this, data));
        } catch (Exception exception) {
        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousKey) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
