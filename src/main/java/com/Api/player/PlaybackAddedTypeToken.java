/*
 * Firebase type indicator that lets PlaybackChildListener read an added child as HashMap<String,
 * Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlaybackAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaybackChildListener listener;

    PlaybackAddedTypeToken(PlaybackChildListener listener) {
        this.listener = listener;
    }
}
