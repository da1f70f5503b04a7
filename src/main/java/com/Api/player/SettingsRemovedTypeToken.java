/*
 * Type indicator SettingsChildListener uses to read a removed child as HashMap<String, Object> at
 * runtime.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SettingsRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SettingsChildListener listener;

    SettingsRemovedTypeToken(SettingsChildListener listener) {
        this.listener = listener;
    }
}
