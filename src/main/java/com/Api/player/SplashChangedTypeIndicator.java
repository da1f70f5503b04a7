/*
 * Preserves the HashMap<String, Object> generic type through subclassing, so Firebase can convert
 * changed splash children into maps.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SplashChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final SplashChildListener listener;
    SplashChangedTypeIndicator(SplashChildListener listener) {
                this.listener = listener;
            }
}
