/*
 * Type indicator PrefsChildListener uses to read an added child as HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PrefsAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PrefsChildListener listener;

    PrefsAddedTypeToken(PrefsChildListener listener) {
        this.listener = listener;
    }
}
