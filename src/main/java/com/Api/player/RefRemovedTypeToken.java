/*
 * Type indicator RefChildListener uses to read a removed child as HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RefRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RefChildListener listener;

    RefRemovedTypeToken(RefChildListener listener) {
        this.listener = listener;
    }
}
