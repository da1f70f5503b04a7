/*
 * Type indicator RefAddedValueListener uses to read each child of its one-time snapshot as
 * HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RefAddedChildTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RefAddedValueListener listener;

    RefAddedChildTypeToken(RefAddedValueListener listener) {
        this.listener = listener;
    }
}
