package com.Api.player;

import java.util.HashMap;

/** The {@link PlaybackListener} of a request, under the names that some callbacks write. */
interface AdCallback extends PlaybackListener {

    void onResponse(String tag, String response, HashMap<String, Object> headers);

    void onError(String tag, String error);

    @Override
    default void onResult(String tag, String response, HashMap<String, Object> headers) {
        onResponse(tag, response, headers);
    }

    @Override
    default void onFailure(String tag, String error) {
        onError(tag, error);
    }
}
