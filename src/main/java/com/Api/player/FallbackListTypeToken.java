package com.Api.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for the same list-of-maps type, used in the branch without a stored key.
 */
class FallbackListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

	final AdapterLoadCallback owner;
	FallbackListTypeToken(final AdapterLoadCallback owner) {
		this.owner = owner;
	}
}
