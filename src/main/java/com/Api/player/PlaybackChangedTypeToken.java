/*
 * Type indicator PlaybackChildListener passes to getValue for changed children; subclassing keeps
 * the generic type visible at runtime.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlaybackChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaybackChildListener listener;

    PlaybackChangedTypeToken(PlaybackChildListener listener) {
        this.listener = listener;
    }
}
