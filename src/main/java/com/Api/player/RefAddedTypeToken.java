/*
 * Type indicator RefChildListener uses to read an added child as HashMap<String, Object>, kept at
 * runtime by subclassing.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RefAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RefChildListener listener;

    RefAddedTypeToken(RefChildListener listener) {
        this.listener = listener;
    }
}
