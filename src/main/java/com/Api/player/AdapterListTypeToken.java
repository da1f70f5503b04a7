/*
 * Gson type token whose subclass keeps the full list-of-maps generic type available at runtime, so
 * fromJson returns typed episode lists.
 */
package com.Api.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AdapterListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

	final AdapterLoadCallback owner;
	AdapterListTypeToken(final AdapterLoadCallback owner) {
		this.owner = owner;
	}
}
