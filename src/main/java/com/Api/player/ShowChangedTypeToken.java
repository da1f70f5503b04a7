/*
 * Type indicator ShowChildListener uses to read a changed child as HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ShowChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ShowChildListener listener;

    ShowChangedTypeToken(ShowChildListener listener) {
        this.listener = listener;
    }
}
