/*
 * Type indicator ShowChildListener uses to read a removed child as HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ShowRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ShowChildListener listener;

    ShowRemovedTypeToken(ShowChildListener listener) {
        this.listener = listener;
    }
}
