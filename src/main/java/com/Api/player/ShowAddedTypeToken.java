/*
 * Type indicator ShowChildListener uses to read an added child as HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ShowAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ShowChildListener listener;

    ShowAddedTypeToken(ShowChildListener listener) {
        this.listener = listener;
    }
}
