/*
 * Type indicator subclass so Firebase can turn a removed splash child's value into a
 * HashMap<String, Object>.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SplashRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final SplashChildListener listener;
    SplashRemovedTypeIndicator(SplashChildListener listener) {
                this.listener = listener;
            }
}
