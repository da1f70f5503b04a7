/*
 * Type indicator RefChangedValueListener uses to read each child of its one-time snapshot as
 * HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RefChangedChildTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RefChangedValueListener listener;

    RefChangedChildTypeToken(RefChangedValueListener listener) {
        this.listener = listener;
    }
}
