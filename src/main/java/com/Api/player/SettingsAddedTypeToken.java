/*
 * Type indicator SettingsChildListener uses to read an added child as HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SettingsAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SettingsChildListener listener;

    SettingsAddedTypeToken(SettingsChildListener listener) {
        this.listener = listener;
    }
}
