/*
 * Subclass of Firebase's GenericTypeIndicator that preserves the HashMap<String, Object> generic
 * type, letting snapshots convert into string-keyed maps.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MainChildListener listener;
    MainChangedTypeIndicator(MainChildListener listener) {
                this.listener = listener;
            }
}
