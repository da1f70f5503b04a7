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

	final RefChildListener activity;
	private final HashMap savedItem;
	SnapshotSaveListener(final RefChildListener activity, final HashMap savedItem) {
		this.activity = activity;
		this.savedItem = savedItem;
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		activity.activity.extraItems = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> _ind = new SnapshotMapTypeToken(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				activity.activity.extraItems.add(_map);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		activity.activity.extraItems.remove(savedItem);
		activity.activity.prefs.edit().putString(StringDecoder.decode(""), new Gson().toJson(activity.activity.extraItems)).commit();
	}

	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}
}
