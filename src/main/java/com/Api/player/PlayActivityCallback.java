/*
 * PlaybackListener for PlayActivity whose result and failure callbacks both do nothing, so any
 * response routed to it is dropped.
 */
package com.Api.player;

import java.util.HashMap;

class PlayActivityCallback implements PlaybackListener {
    final PlayActivity activity;

    PlayActivityCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String error) {
    }

    @Override
    public void onResult(String tag, String response, HashMap<String, Object> headers) {
    }
}
