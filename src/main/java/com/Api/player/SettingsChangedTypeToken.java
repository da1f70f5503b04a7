/*
 * Type indicator SettingsChildListener uses to read a changed child as HashMap<String, Object> at
 * runtime.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SettingsChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SettingsChildListener listener;

    SettingsChangedTypeToken(SettingsChildListener listener) {
        this.listener = listener;
    }
}
