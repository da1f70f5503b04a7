package com.Api.player;

import java.util.HashMap;

/** Hears the answer of a {@link RequestClient} request on the main thread: the body and the response headers, or the error. */
interface PlaybackListener {

    void onResult(String tag, String response, HashMap<String, Object> headers);

    void onFailure(String tag, String error);
}
