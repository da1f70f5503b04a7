package com.Api.player;

import java.util.HashMap;

class PlayActivityCallback implements AdCallback {
    final PlayActivity activity;

    PlayActivityCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String input, String output) {
    }

    @Override
    public void onResponse(String input, String output, HashMap<String, Object> data) {
    }
}
