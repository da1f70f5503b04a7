/*
 * Handles a fetched link response: if it contains segmentStart it goes to stripSegments with both
 * markers, otherwise a header value becomes responseKey and the body is parsed as JSON.
 */
package com.Api.player;

import java.util.HashMap;

import unnamed.StringDecoder;

class PlaybackLinkCallback implements PlaybackListener {
    final PlayActivity activity;

    PlaybackLinkCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String tag, String response, HashMap<String, Object> headers) {
        // The marker check comes first, so a response containing it never reaches the JSON path.
        if (response.contains(activity.segmentStart)) {
            activity.stripSegments(response, 0.0, activity.segmentStart, activity.segmentEnd);
            return;
        }
        try {
            // If the header is absent, toString throws and the catch skips parseJsonResponse too,
            // leaving responseKey unchanged.
            activity.responseKey = headers.get(StringDecoder.decode("IQ==")).toString();
            activity.parseJsonResponse(response);
        } catch (Exception exception) {
        }
    }

    @Override
    public void onFailure(String tag, String error) {
    }
}
