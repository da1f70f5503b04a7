package com.Api.player;

import java.util.HashMap;

import unnamed.StringDecoder;

class PlaybackLinkCallback implements AdCallback {
    final PlayActivity activity;

    PlaybackLinkCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String input, String output, HashMap<String, Object> data) {
        if (output.contains(activity.segmentStart)) {
            activity.stripSegments(output, 0.0, activity.segmentStart, activity.segmentEnd);
            return;
        }
        try {
            activity.responseKey = data.get(StringDecoder.decode("IQ==")).toString();
            activity.parseJsonResponse(output);
        } catch (Exception exception) {
        }
    }

    @Override
    public void onError(String input, String output) {
    }
}
