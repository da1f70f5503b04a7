package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase type indicator so that each snapshot child converts to a HashMap<String, Object> for
 * SnapshotSaveListener.
 */
class SnapshotMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

	final SnapshotSaveListener owner;
	SnapshotMapTypeToken(final SnapshotSaveListener owner) {
		this.owner = owner;
	}
}
