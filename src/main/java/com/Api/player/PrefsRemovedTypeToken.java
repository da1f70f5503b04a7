/*
 * Type indicator PrefsChildListener uses to read a removed child as HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PrefsRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PrefsChildListener listener;

    PrefsRemovedTypeToken(PrefsChildListener listener) {
        this.listener = listener;
    }
}
