/*
 * Gson type token for ArrayList of HashMap<String, Object>, so fromJson rebuilds a list of
 * string-keyed maps instead of raw objects.
 */
package com.Api.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HistoryTypeToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final com.Api.player.MainActivity activity;
    HistoryTypeToken2(com.Api.player.MainActivity activity) {
                this.activity = activity;
            }
}
