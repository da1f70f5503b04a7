/*
 * Copies a setting from Firebase into PlayActivity's prefs, but only for children whose one field
 * matches a fixed value. Added and changed children run identical code: read the child as a map,
 * test the field, and on a match commit another field under a fixed key, overwriting any earlier
 * value. Children that do not match, removals and moves leave prefs untouched.
 */
package com.Api.player;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class SettingsChildListener implements ChildEventListener {
    final PlayActivity activity;

    SettingsChildListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new SettingsAddedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
        try {
            // A missing field or null value throws into the empty catch, so that child writes
            // nothing.
            if (data.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                // commit stores the value synchronously before the callback returns.
                activity.prefs.edit().putString(StringDecoder.decode(""), data.get(StringDecoder.decode("")).toString()).commit();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new SettingsChangedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(indicator);
        try {
            // Same test as onChildAdded, so an update to the matching child replaces the stored
            // value.
            if (data.get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                activity.prefs.edit().putString(StringDecoder.decode(""), data.get(StringDecoder.decode("")).toString()).commit();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new SettingsRemovedTypeToken(this);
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
