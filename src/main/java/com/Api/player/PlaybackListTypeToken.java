/*
 * Gson TypeToken subclass that gives PlaybackRetryRunnable the full ArrayList<HashMap<String,
 * Object>> type when it parses the saved list.
 */
package com.Api.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlaybackListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final PlaybackRetryRunnable runnable;

    PlaybackListTypeToken(PlaybackRetryRunnable runnable) {
        this.runnable = runnable;
    }
}
