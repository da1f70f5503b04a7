/*
 * Firebase type indicator; subclassing keeps the HashMap<String, Object> type at runtime so that
 * getValue returns a typed map.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MainChildListener listener;
    MainAddedTypeIndicator(MainChildListener listener) {
                this.listener = listener;
            }
}
