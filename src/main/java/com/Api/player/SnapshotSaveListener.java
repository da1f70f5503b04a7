/*
 * Rebuilds the activity's extraItems list from a database snapshot, drops savedItem from it, and
 * stores the remaining list in prefs as Gson JSON.
 */
package com.Api.player;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class SnapshotSaveListener implements ValueEventListener {

	final RefChildListener listener;
	private final HashMap savedItem;
	SnapshotSaveListener(final RefChildListener listener, final HashMap savedItem) {
		this.listener = listener;
		this.savedItem = savedItem;
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// A fresh list replaces the old one on every change, so items never accumulate across
		// calls.
		listener.activity.extraItems = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> _ind = new SnapshotMapTypeToken(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				listener.activity.extraItems.add(_map);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// remove compares maps by their entries and drops only the first equal one; if none
		// matches, the list is saved unchanged.
		listener.activity.extraItems.remove(savedItem);
		listener.activity.prefs.edit().putString(StringDecoder.decode(""), new Gson().toJson(listener.activity.extraItems)).commit();
	}

	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}
}
