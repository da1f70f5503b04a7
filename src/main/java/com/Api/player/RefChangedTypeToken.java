/*
 * Type indicator RefChildListener uses to read a changed child as HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RefChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RefChildListener listener;

    RefChangedTypeToken(RefChildListener listener) {
        this.listener = listener;
    }
}
