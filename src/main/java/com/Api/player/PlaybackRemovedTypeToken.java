/*
 * Type indicator PlaybackChildListener uses to read a removed child as HashMap<String, Object>,
 * keeping the generic type at runtime.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlaybackRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaybackChildListener listener;

    PlaybackRemovedTypeToken(PlaybackChildListener listener) {
        this.listener = listener;
    }
}
