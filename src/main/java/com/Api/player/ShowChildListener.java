/*
 * Child listener for PlayActivity that reads the key of each added, changed or removed child and
 * converts its value to HashMap<String, Object>. Each kind of event uses its own type indicator.
 * No activity state is changed by any event, including moves and cancellations.
 */
package com.Api.player;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ShowChildListener implements ChildEventListener {
    final PlayActivity activity;

    ShowChildListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new ShowAddedTypeToken(this);
        String key = snapshot.getKey();
        // getValue returns null when the child holds no data.
        HashMap<String, Object> data = snapshot.getValue(indicator);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new ShowChangedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        // A removal snapshot carries the child's last data, so it converts the same way as an
        // addition.
        GenericTypeIndicator<HashMap<String, Object>> indicator = new ShowRemovedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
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
