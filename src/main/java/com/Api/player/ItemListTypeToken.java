/*
 * Gson TypeToken subclass that captures ArrayList<HashMap<String, Object>>, so a JSON array of
 * objects can be parsed into that type.
 */
package com.Api.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final OwnstreamActivity activity;

    ItemListTypeToken(OwnstreamActivity activity) {
        super();
        this.activity = activity;
    }
}
