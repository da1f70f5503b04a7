/*
 * Type indicator subclass that keeps HashMap<String, Object> visible at runtime, so Firebase can
 * map a removed child's value.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MainChildListener listener;
    MainRemovedTypeIndicator(MainChildListener listener) {
                this.listener = listener;
            }
}
