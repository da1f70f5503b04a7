/*
 * Type indicator PrefsChildListener uses to read a changed child as HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PrefsChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PrefsChildListener listener;

    PrefsChangedTypeToken(PrefsChildListener listener) {
        this.listener = listener;
    }
}
