/*
 * PlaybackListener that routes a fetched response by the launching Intent. If a certain extra is
 * present and equals one of two fixed values, the response goes to loadPlaylistFromHtml or to
 * loadSecondaryList; other values and a missing extra are ignored.
 */
package com.Api.player;

import java.util.HashMap;

import unnamed.StringDecoder;

class PlaybackIntentCallback implements PlaybackListener {
    final PlayActivity activity;

    PlaybackIntentCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String tag, String response, HashMap<String, Object> headers) {
        try {
            if (activity.getIntent().hasExtra(StringDecoder.decode(""))) {
                // getStringExtra can still return null; the resulting exception is swallowed by
                // the catch below.
                if (activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                    activity.loadPlaylistFromHtml(response);
                } else if (activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                    activity.loadSecondaryList(response);
                }
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onFailure(String tag, String error) {
    }
}
