package com.Api.player;

import java.util.HashMap;

import unnamed.StringDecoder;

class PlaybackIntentCallback implements AdCallback {
    final PlayActivity activity;

    PlaybackIntentCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String input, String output, HashMap<String, Object> data) {
        try {
            if (activity.getIntent().hasExtra(StringDecoder.decode(""))) {
                if (activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                    activity.loadPlaylistFromHtml(output);
                } else if (activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                    activity.loadSecondaryList(output);
                }
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onError(String input, String output) {
    }
}
